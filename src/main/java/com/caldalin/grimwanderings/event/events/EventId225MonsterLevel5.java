/*
 * Defines a level-5 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Naga race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId225MonsterLevel5 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 5 = 225.
        id = 225;

        level = 5;

        nameEN = "Hostile group of nagas";
        nameRU = "Враждебная группа наг";

        eventMainTextEN = "You see a group of hostile nagas";
        eventMainTextRU = "Вы видите группу враждебно настроенных наг";

        initiateMonsterParameters(Unit.Race.Naga);
    }
}
