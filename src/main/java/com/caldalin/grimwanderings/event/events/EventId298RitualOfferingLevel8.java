/*
 * Configures offering ritual event 298 at level 8, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId298RitualOfferingLevel8 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 298;
        level = 8;
        initiateRitualOfferingParameters();
    }
}
