/*
 * Configures town event 77 at level 5 for the Gnoll race. It sets id, level and the bilingual name
 * and intro, then calls initiateTownParameters with Unit.Race.Gnoll as its last step.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId77GnollsTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 77;
        level = 5;

        nameEN = "Gnolls settlement";
        nameRU = "Поселение гноллов";

        eventMainTextEN = "You enter the gnolls settlement. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в поселение гноллов. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.Gnoll);
    }
}
