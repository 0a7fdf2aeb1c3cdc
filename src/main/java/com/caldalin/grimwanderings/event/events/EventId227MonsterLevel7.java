/*
 * Defines a level-7 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Dragon race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId227MonsterLevel7 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 7 = 227.
        id = 227;

        level = 7;

        nameEN = "Hostile group of dragons";
        nameRU = "Враждебная группа драконов";

        eventMainTextEN = "You see a group of hostile dragons";
        eventMainTextRU = "Вы видите группу враждебно настроенных драконов";

        initiateMonsterParameters(Unit.Race.Dragon);
    }
}
