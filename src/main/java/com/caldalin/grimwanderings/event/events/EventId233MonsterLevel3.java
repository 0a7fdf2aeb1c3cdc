/*
 * Defines monster event 233, a level 3 encounter with hostile dinosaurs, with English and Russian
 * names and texts, and passes the Dinosaur race to the inherited initiateMonsterParameters for the
 * remaining setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId233MonsterLevel3 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 233;
        level = 3;
        nameEN = "Hostile group of dinosaurs";
        nameRU = "Вражебная группа динозавров";
        eventMainTextEN = "You see a group of hostile dinosaurs";
        eventMainTextRU = "Вы видите группу вражебно настроенных динозавров";

        initiateMonsterParameters(Unit.Race.Dinosaur);
    }
}
