/*
 * Sets up hire event 119, a level 5 exotic slave market with English and Russian texts, and then
 * hands off to the shared hire setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId119ExoticSlaveMarketHire extends EventHire {
    @Override
    protected void initiateEventParameters() {
        id  = 119;
        level                   = 5;
        nameEN                  = "Exotic slave market";
        nameRU                  = "Экзотический рынок рабов";
        eventMainTextEN         = "You enter an exotic slave market. Here you can hire troops and restock provisions";
        eventMainTextRU         = "Вы входите в экзотический рынок рабов. Здесь можно нанять войска и пополнить запасы провизии";
        // Uses the slaveMarket type at level 5; the lower-level markets, events 116 and 117, pass
        // the same type.
        initiateHireParameters(HireTypes.slaveMarket);
    }
}
