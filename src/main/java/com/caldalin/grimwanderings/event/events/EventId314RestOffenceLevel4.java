/*
 * Makes rest offence event 314 at level 4, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId314RestOffenceLevel4 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 314;
        level = 4;
        initiateRestOffenceParameters();
    }
}
