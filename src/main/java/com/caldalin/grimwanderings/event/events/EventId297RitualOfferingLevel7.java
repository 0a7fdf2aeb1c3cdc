/*
 * Configures offering ritual event 297 at level 7, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId297RitualOfferingLevel7 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 297;
        level = 7;
        initiateRitualOfferingParameters();
    }
}
