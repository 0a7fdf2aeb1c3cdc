/*
 * Configures bloody ritual event 288 at level 8, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId288RitualBloodyLevel8 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 288;
        level = 8;
        initiateRitualBloodyParameters();
    }
}
