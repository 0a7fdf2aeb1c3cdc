/*
 * Defines a level 3 portal event with id 65 that supplies only its identity and texts, leaving the
 * rest of its setup to the inherited initiatePortalParameters, which is called last.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPortal;

public class EventId65AncientPortal extends EventPortal {

    @Override
    protected void initiateEventParameters() {
        this.id = 65;
        this.level = 3;
        this.nameEN = "Ancient portal";
        this.nameRU = "Древний портал";

        this.eventMainTextEN = "You see an ancient portal, whether we enter or not?";
        this.eventMainTextRU = "Вы видите древний портал, стоит ли в него входить?";

        this.initiatePortalParameters();
    }
}
