/*
 * Configures bloody ritual event 287 at level 7, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId287RitualBloodyLevel7 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 287;
        level = 7;
        initiateRitualBloodyParameters();
    }
}
