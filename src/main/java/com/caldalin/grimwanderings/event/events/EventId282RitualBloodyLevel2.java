/*
 * Configures bloody ritual event 282 at level 2, assigning id and level before the inherited
 * ritual setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventRitualBloody;

public class EventId282RitualBloodyLevel2 extends EventRitualBloody {

    @Override
    protected void initiateEventParameters() {
        id = 282;
        level = 2;
        initiateRitualBloodyParameters();
    }
}
