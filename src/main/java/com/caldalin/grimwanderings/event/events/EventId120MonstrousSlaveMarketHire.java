/*
 * Sets up a level-7 hire event at a monstrous slave market; all hiring and restocking behaviour
 * comes from EventHire, selected by passing HireTypes.slaveMarket to initiateHireParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventHire;

public class EventId120MonstrousSlaveMarketHire extends EventHire {

    @Override
    protected void initiateEventParameters() {
        id = 120;
        level = 7;
        nameEN = "Monstrous slave market";
        nameRU = "Чудовищный рынок рабов";
        eventMainTextEN = "You enter a monstrous slave market. Here you can hire troops and restock provisions";
        eventMainTextRU = "Вы входите в чудовищный рынок рабов. Здесь можно нанять войска и пополнить запасы провизии";
        initiateHireParameters(HireTypes.slaveMarket);
    }
}
