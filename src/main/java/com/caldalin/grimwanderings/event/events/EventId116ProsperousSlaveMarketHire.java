/*
 * Sets up hire event 116, a level 3 prosperous slave market with English and Russian texts, and
 * then hands off to the shared hire setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId116ProsperousSlaveMarketHire extends EventHire {
    @Override
    protected void initiateEventParameters() {
        id  = 116;
        level                   = 3;
        nameEN                  = "Prosperous slave market";
        nameRU                  = "Процветающий рынок рабов";
        eventMainTextEN         = "You enter a prosperous slave market. Here you can hire troops and restock provisions";
        eventMainTextRU         = "Вы входите в процветающий рынок рабов. Здесь можно нанять войска и пополнить запасы провизии";
        // Passes slaveMarket rather than mercenary; it is called after the fields are set, so the
        // setup sees this event's id and level.
        initiateHireParameters(HireTypes.slaveMarket);
    }
}
