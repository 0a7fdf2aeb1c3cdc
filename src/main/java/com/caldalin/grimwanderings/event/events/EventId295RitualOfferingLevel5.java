/*
 * Configures offering ritual event 295 at level 5, assigning id and level before the inherited
 * offering setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualOffering;

public class EventId295RitualOfferingLevel5 extends EventRitualOffering {

    @Override
    protected void initiateEventParameters() {
        id = 295;
        level = 5;
        initiateRitualOfferingParameters();
    }
}
