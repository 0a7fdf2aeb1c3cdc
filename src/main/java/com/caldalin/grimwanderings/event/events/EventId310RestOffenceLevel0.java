/*
 * Configures rest offence event 310 at level 0, assigning id and level before the inherited
 * offence setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestOffence;

public class EventId310RestOffenceLevel0 extends EventRestOffence {

    @Override
    protected void initiateEventParameters() {
        id = 310;
        level = 0;
        initiateRestOffenceParameters();
    }
}
