/*
 * Configures offering ritual event 291 at level 1, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId291RitualOfferingLevel1 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 291;
        level = 1;
        initiateRitualOfferingParameters();
    }
}
