/*
 * Configures offering ritual event 290 at level 0, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId290RitualOfferingLevel0 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 290;
        level = 0;
        initiateRitualOfferingParameters();
    }
}
