/*
 * Configures rest steal event 300 at level 0, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId300RestStealLevel0 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 300;
        level = 0;
        initiateRestStealParameters();
    }
}
