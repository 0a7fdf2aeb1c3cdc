/*
 * Sets up hire event 117, a level 3 drow slave market; it differs from event 116 only in id and
 * texts, and uses the same slaveMarket hire type.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId117DrowSlaveMarketHire extends EventHire {
    @Override
    protected void initiateEventParameters() {
        id  = 117;
        level                   = 3;
        nameEN                  = "Drow slave market";
        nameRU                  = "Рынок рабов темных эльфов";
        eventMainTextEN         = "You enter a drow slave market. Here you can hire troops and restock provisions";
        eventMainTextRU         = "Вы входите в рынок рабов темных эльфов. Здесь можно нанять войска и пополнить запасы провизии";
        // Called last, after the fields are assigned, with the same slaveMarket type that events
        // 116 and 119 use.
        initiateHireParameters(HireTypes.slaveMarket);
    }
}
