/*
 * Configures rest steal event 307 at level 7, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId307RestStealLevel7 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 307;
        level = 7;
        initiateRestStealParameters();
    }
}
