/*
 * Configures rest steal event 308 at level 8, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId308RestStealLevel8 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 308;
        level = 8;
        initiateRestStealParameters();
    }
}
