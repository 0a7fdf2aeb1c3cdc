/*
 * Configures offering ritual event 296 at level 6, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId296RitualOfferingLevel6 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 296;
        level = 6;
        initiateRitualOfferingParameters();
    }
}
