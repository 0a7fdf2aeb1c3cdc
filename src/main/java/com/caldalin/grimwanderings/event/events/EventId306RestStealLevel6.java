/*
 * Configures rest steal event 306 at level 6, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId306RestStealLevel6 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 306;
        level = 6;
        initiateRestStealParameters();
    }
}
