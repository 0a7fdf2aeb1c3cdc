/*
 * Makes rest offence event 316 at level 6, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId316RestOffenceLevel6 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 316;
        level = 6;
        initiateRestOffenceParameters();
    }
}
