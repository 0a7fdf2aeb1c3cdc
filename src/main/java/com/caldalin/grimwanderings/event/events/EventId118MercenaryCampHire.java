/*
 * Sets up hire event 118, a level 5 mercenary camp with bilingual texts, and hands off to the
 * shared hire setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId118MercenaryCampHire extends EventHire {
    @Override
    protected void initiateEventParameters() {
        id  = 118;
        level                   = 5;
        nameEN                  = "Mercenary camp";
        nameRU                  = "Лагерь наемников";
        eventMainTextEN         = "You enter a mercenary camp. Here you can hire troops and restock provisions";
        eventMainTextRU         = "Вы входите в лагерь наемников. Здесь можно нанять войска и пополнить запасы провизии";
        // Same mercenary type as the level 3 tavern; only the level and the texts differ.
        initiateHireParameters(HireTypes.mercenary);
    }
}
