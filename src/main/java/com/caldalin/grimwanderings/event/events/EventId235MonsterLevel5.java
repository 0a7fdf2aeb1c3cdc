/*
 * Defines monster event 235, a level 5 encounter with hostile barbarians, with English and Russian
 * names and texts, and passes the Barbarian race to the inherited initiateMonsterParameters for
 * the remaining setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId235MonsterLevel5 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 235;
        level = 5;
        nameEN = "Hostile group of barbarians";
        nameRU = "Вражебная группа варваров";
        eventMainTextEN = "You see a group of hostile barbarians";
        eventMainTextRU = "Вы видите группу вражебно настроенных варваров";

        initiateMonsterParameters(Unit.Race.Barbarian);
    }
}
