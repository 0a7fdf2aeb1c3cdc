/*
 * Defines monster event 234, a level 4 encounter with hostile beasts, with English and Russian
 * names and texts, and passes the Beast race to the inherited initiateMonsterParameters for the
 * remaining setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId234MonsterLevel4 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 234;
        level = 4;
        nameEN = "Hostile group of beasts";
        nameRU = "Вражебная группа монстров";
        eventMainTextEN = "You see a group of hostile beasts";
        eventMainTextRU = "Вы видите группу вражебно настроенных монстров";

        initiateMonsterParameters(Unit.Race.Beast);
    }
}
