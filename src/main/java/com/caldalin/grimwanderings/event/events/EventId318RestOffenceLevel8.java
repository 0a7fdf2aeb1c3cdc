/*
 * Makes rest offence event 318 at level 8, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId318RestOffenceLevel8 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 318;
        level = 8;
        initiateRestOffenceParameters();
    }
}
