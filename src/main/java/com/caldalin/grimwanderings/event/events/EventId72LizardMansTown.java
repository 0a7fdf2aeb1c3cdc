/*
 * Configures town event 72 at level 3 for the LizardMan race. It sets id, level and bilingual name
 * and intro text, then calls initiateTownParameters with Unit.Race.LizardMan after those fields
 * are assigned.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId72LizardMansTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 72;
        level = 3;

        nameEN = "Temple of lizardmans";
        nameRU = "Храм ящеролюдов";

        eventMainTextEN = "You enter the territory of lizardmans temple. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите на территорию храма ящеролюдов. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.LizardMan);
    }
}
