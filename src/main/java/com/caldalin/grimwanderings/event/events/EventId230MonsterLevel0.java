/*
 * Declares monster event 230, a level 0 encounter with hostile harpies, with English and Russian
 * texts; it passes the Harpy race to the inherited initiateMonsterParameters to finish setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId230MonsterLevel0 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 230;
        level = 0;
        nameEN = "Hostile group of harpies";
        nameRU = "Вражебная группа гарпий";
        eventMainTextEN = "You see a group of hostile harpies";
        eventMainTextRU = "Вы видите группу вражебно настроенных гарпий";

        initiateMonsterParameters(Unit.Race.Harpy);
    }
}
