/*
 * Defines a level-0 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the GoblinsOgres race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId220MonsterLevel0 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Each monster event here uses 220 plus its level: 220 + 0 = 220.
        id = 220;

        level = 0;

        nameEN = "Hostile group of goblins";
        nameRU = "Враждебная группа гоблинов";

        eventMainTextEN = "You see a group of hostile goblins";
        eventMainTextRU = "Вы видите группу враждебно настроенных гоблинов";

        initiateMonsterParameters(Unit.Race.GoblinsOgres);
    }
}
