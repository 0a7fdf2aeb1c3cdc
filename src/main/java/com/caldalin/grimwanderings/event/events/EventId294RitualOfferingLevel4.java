/*
 * Configures offering ritual event 294 at level 4, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId294RitualOfferingLevel4 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 294;
        level = 4;
        initiateRitualOfferingParameters();
    }
}
