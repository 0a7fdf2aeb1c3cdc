/*
 * Defines a level-3 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Insect race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId223MonsterLevel3 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 3 = 223.
        id = 223;

        level = 3;

        nameEN = "Hostile group of insects";
        nameRU = "Враждебная группа насекомых";

        eventMainTextEN = "You see a group of hostile insects";
        eventMainTextRU = "Вы видите группу враждебно настроенных насекомых";

        initiateMonsterParameters(Unit.Race.Insect);
    }
}
