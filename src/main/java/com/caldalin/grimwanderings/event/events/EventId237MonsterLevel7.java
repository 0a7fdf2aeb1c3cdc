/*
 * Defines a level-7 monster event that describes a hostile group of demons. It sets the id, level
 * and English and Russian texts, then passes the demon race to initiateMonsterParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventMonster;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId237MonsterLevel7 extends EventMonster {


    @Override
    protected void initiateEventParameters() {
        id=237; level=7;
        nameEN="Hostile group of demons"; nameRU="Враждебная группа демонов";
        eventMainTextEN="You see a group of hostile demons";
        eventMainTextRU="Вы видите группу враждебно настроенных демонов";
        initiateMonsterParameters(Unit.Race.Demon);
    }
}
