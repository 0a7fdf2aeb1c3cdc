/*
 * Configures bloody ritual event 283 at level 3, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId283RitualBloodyLevel3 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 283;
        level = 3;
        initiateRitualBloodyParameters();
    }
}
