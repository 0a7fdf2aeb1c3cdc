/*
 * Configures rest steal event 302 at level 2, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId302RestStealLevel2 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 302;
        level = 2;
        initiateRestStealParameters();
    }
}
