/*
 * Defines monster event 232, a level 2 fight against hostile lizardmen, with English and Russian
 * names and texts, and passes the LizardMan race to the inherited initiateMonsterParameters for
 * the rest of setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId232MonsterLevel2 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 232;
        level = 2;
        nameEN = "Hostile group of lizardmans";
        nameRU = "Вражебная группа ящеролюдей";
        eventMainTextEN = "You see a group of hostile lizardmans";
        eventMainTextRU = "Вы видите группу вражебно настроенных ящеролюдей";

        initiateMonsterParameters(Unit.Race.LizardMan);
    }
}
