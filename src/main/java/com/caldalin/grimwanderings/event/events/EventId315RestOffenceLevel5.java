/*
 * Makes rest offence event 315 at level 5, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId315RestOffenceLevel5 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 315;
        level = 5;
        initiateRestOffenceParameters();
    }
}
