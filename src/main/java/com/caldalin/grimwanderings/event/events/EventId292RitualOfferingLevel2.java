/*
 * Configures offering ritual event 292 at level 2, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId292RitualOfferingLevel2 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 292;
        level = 2;
        initiateRitualOfferingParameters();
    }
}
