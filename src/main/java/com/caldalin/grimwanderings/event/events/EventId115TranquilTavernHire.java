/*
 * Sets up hire event 115, a level 3 tranquil tavern with bilingual texts, and hands off to the
 * shared hire setup with the mercenary hire type.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId115TranquilTavernHire extends EventHire {
    @Override
    protected void initiateEventParameters() {
        id  = 115;
        level                   = 3;
        nameEN                  = "Tranquil tavern";
        nameRU                  = "Спокойная таверна";
        eventMainTextEN         = "You enter a tranquil tavern. Here you can hire troops and restock provisions";
        eventMainTextRU         = "Вы входите в спокойную таверну. Здесь можно нанять войска и пополнить запасы провизии";
        // The HireTypes argument picks the hire pool; taverns and camps here pass mercenary, while
        // slave markets pass slaveMarket.
        initiateHireParameters(HireTypes.mercenary);
    }
}
