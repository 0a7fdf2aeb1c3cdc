/*
 * Makes rest offence event 311 at level 1, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId311RestOffenceLevel1 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 311;
        level = 1;
        initiateRestOffenceParameters();
    }
}
