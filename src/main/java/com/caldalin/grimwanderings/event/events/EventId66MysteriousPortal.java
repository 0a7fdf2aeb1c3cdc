/*
 * Sets up portal event 66 at level 5 with English and Russian name and prompt text, then calls
 * initiatePortalParameters from EventPortal once those fields are assigned.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPortal;

public class EventId66MysteriousPortal extends EventPortal {
    @Override
    protected void initiateEventParameters() {
        id = 66;
        level = 5;

        nameEN = "Mysterious portal";
        nameRU = "Загадочный портал";

        eventMainTextEN = "You see a mysterious portal, whether we enter or not?";
        eventMainTextRU = "Вы видите загадочный портал, стоит ли в него входить?";

        initiatePortalParameters();
    }
}
