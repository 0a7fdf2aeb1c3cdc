/*
 * Configures bloody ritual event 280 at level 0, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId280RitualBloodyLevel0 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 280;
        level = 0;
        initiateRitualBloodyParameters();
    }
}
