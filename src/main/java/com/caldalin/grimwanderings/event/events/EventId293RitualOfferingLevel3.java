/*
 * Configures offering ritual event 293 at level 3, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId293RitualOfferingLevel3 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 293;
        level = 3;
        initiateRitualOfferingParameters();
    }
}
