/*
 * Level 4 battle encounter with id 254; the shared encounter setup runs first, then the id and
 * level are set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleEncounter;

public class EventId254BattleEncounterLevel4 extends EventBattleEncounter
{

    @Override
    protected void initiateEventParameters()
    {
        initiateBattleEncounterParameters();
        id = 254;
        level = 4;
    }
}
