/*
 * Level 6 battle encounter with id 256; the shared encounter setup runs first, then the id and
 * level are set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleEncounter;

public class EventId256BattleEncounterLevel6 extends EventBattleEncounter
{

    @Override
    protected void initiateEventParameters()
    {
        initiateBattleEncounterParameters();
        id = 256;
        level = 6;
    }
}
