/*
 * Configures rest steal event 304 at level 4, assigning id and level before the inherited setup
 * runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRestSteal;

public class EventId304RestStealLevel4 extends EventRestSteal {

    @Override
    protected void initiateEventParameters() {
        id = 304;
        level = 4;
        initiateRestStealParameters();
    }
}
