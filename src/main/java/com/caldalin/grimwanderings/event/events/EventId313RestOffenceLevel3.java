/*
 * Makes rest offence event 313 at level 3, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId313RestOffenceLevel3 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 313;
        level = 3;
        initiateRestOffenceParameters();
    }
}
