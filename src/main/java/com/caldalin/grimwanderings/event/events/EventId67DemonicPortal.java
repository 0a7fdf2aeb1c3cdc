/*
 * Sets up portal event 67 at level 7 with English and Russian name and prompt text, then calls
 * initiatePortalParameters from EventPortal after those fields are filled.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPortal;

public class EventId67DemonicPortal extends EventPortal {
    @Override
    protected void initiateEventParameters() {
        id = 67;
        level = 7;

        nameEN = "Demonic portal";
        nameRU = "Демонический портал";

        eventMainTextEN = "You see a demonic portal, whether we enter or not?";
        eventMainTextRU = "Вы видите демонический портал, стоит ли в него входить?";

        initiatePortalParameters();
    }
}
