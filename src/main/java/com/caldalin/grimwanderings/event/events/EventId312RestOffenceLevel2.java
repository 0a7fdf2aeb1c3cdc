/*
 * Makes rest offence event 312 at level 2, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId312RestOffenceLevel2 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 312;
        level = 2;
        initiateRestOffenceParameters();
    }
}
