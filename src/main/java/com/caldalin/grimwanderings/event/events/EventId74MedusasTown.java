/*
 * Configures town event 74 at level 5 for the Medusa race. It sets id, level and the English and
 * Russian name and intro, then calls initiateTownParameters with Unit.Race.Medusa last.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId74MedusasTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 74;
        level = 5;

        nameEN = "Medusas cave";
        nameRU = "Пещера медуз";

        eventMainTextEN = "You enter a small cave populated by medusas. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в небольшую пещеру населенную медузами. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.Medusa);
    }
}
