/*
 * Defines a level-8 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the AncientGod race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId228MonsterLevel8 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 8 = 228, the highest id in the series.
        id = 228;

        level = 8;

        nameEN = "Hostile group of ancient gods";
        nameRU = "Враждебная группа древних богов";

        eventMainTextEN = "You see a group of hostile ancient gods";
        eventMainTextRU = "Вы видите группу враждебно настроенных древних богов";

        initiateMonsterParameters(Unit.Race.AncientGod);
    }
}
