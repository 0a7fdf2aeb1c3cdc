/*
 * Configures bloody ritual event 281 at level 1, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId281RitualBloodyLevel1 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 281;
        level = 1;
        initiateRitualBloodyParameters();
    }
}
