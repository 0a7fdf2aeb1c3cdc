/*
 * Configures bloody ritual event 284 at level 4, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId284RitualBloodyLevel4 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 284;
        level = 4;
        initiateRitualBloodyParameters();
    }
}
