/*
 * Defines a level-2 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Werewolf race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId222MonsterLevel2 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 2 = 222.
        id = 222;

        level = 2;

        nameEN = "Hostile group of werewolves";
        nameRU = "Враждебная группа оборотней";

        eventMainTextEN = "You see a group of hostile werewolves";
        eventMainTextRU = "Вы видите группу враждебно настроенных оборотней";

        initiateMonsterParameters(Unit.Race.Werewolf);
    }
}
