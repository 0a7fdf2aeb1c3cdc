/*
 * Defines monster event 236, a level 6 encounter with hostile sphinxes, with English and Russian
 * names and texts, and passes the Sphinx race to the inherited initiateMonsterParameters for the
 * remaining setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId236MonsterLevel6 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 236;
        level = 6;
        nameEN = "Hostile group of sphinxes";
        nameRU = "Вражебная группа сфинксов";
        eventMainTextEN = "You see a group of hostile sphinxes";
        eventMainTextRU = "Вы видите группу вражебно настроенных сфинксов";

        initiateMonsterParameters(Unit.Race.Sphinx);
    }
}
