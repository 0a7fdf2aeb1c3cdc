/*
 * Configures rest steal event 301 at level 1, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId301RestStealLevel1 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 301;
        level = 1;
        initiateRestStealParameters();
    }
}
