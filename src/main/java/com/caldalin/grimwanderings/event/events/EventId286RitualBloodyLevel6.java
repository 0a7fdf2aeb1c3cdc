/*
 * Configures bloody ritual event 286 at level 6, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId286RitualBloodyLevel6 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 286;
        level = 6;
        initiateRitualBloodyParameters();
    }
}
