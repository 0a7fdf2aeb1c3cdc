/*
 * Defines a level-6 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Spider race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId226MonsterLevel6 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 6 = 226.
        id = 226;

        level = 6;

        nameEN = "Hostile group of spiders";
        nameRU = "Враждебная группа пауков";

        eventMainTextEN = "You see a group of hostile spiders";
        eventMainTextRU = "Вы видите группу враждебно настроенных пауков";

        initiateMonsterParameters(Unit.Race.Spider);
    }
}
