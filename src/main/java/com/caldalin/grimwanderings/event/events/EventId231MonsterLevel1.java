/*
 * Declares monster event 231, a level 1 encounter with hostile gnolls, sets its two-language texts
 * and passes the Gnoll race to the inherited initiateMonsterParameters to complete setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId231MonsterLevel1 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        id = 231;
        level = 1;
        nameEN = "Hostile group of gnolls";
        nameRU = "Вражебная группа гноллов";
        eventMainTextEN = "You see a group of hostile gnolls";
        eventMainTextRU = "Вы видите группу вражебно настроенных гноллов";

        initiateMonsterParameters(Unit.Race.Gnoll);
    }
}
