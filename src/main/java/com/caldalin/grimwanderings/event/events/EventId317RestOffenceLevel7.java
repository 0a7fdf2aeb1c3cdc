/*
 * Makes rest offence event 317 at level 7, then runs the inherited initiateRestOffenceParameters
 * setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId317RestOffenceLevel7 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 317;
        level = 7;
        initiateRestOffenceParameters();
    }
}
