/*
 * Configures bloody ritual event 285 at level 5, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId285RitualBloodyLevel5 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 285;
        level = 5;
        initiateRitualBloodyParameters();
    }
}
