/*
 * Configures rest steal event 305 at level 5, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId305RestStealLevel5 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 305;
        level = 5;
        initiateRestStealParameters();
    }
}
