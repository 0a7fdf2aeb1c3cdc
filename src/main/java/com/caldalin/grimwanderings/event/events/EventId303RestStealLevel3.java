/*
 * Configures rest steal event 303 at level 3, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId303RestStealLevel3 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 303;
        level = 3;
        initiateRestStealParameters();
    }
}
