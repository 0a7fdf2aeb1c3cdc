/*
 * Defines a level-1 monster event that fills in id, level and English and Russian texts, then
 * hands enemy setup to the inherited initiateMonsterParameters with the HumansElfs race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId221MonsterLevel1 extends EventMonster {
    @Override
    protected void initiateEventParameters() {
        // Follows the 220-plus-level pattern: 220 + 1 = 221.
        id = 221;

        level = 1;

        nameEN = "Hostile group of human and elves";
        nameRU = "Враждебная группа людей и эльфов";

        eventMainTextEN = "You see a group of hostile human and elves";
        eventMainTextRU = "Вы видите группу враждебно настроенных людей и эльфов";

        initiateMonsterParameters(Unit.Race.HumansElfs);
    }
}
