/*
 * Defines a level-4 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the Ent race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId224MonsterLevel4 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 4 = 224.
        id = 224;

        level = 4;

        nameEN = "Hostile group of ents";
        nameRU = "Враждебная группа энтов";

        eventMainTextEN = "You see a group of hostile ents";
        eventMainTextRU = "Вы видите группу враждебно настроенных энтов";

        initiateMonsterParameters(Unit.Race.Ent);
    }
}
