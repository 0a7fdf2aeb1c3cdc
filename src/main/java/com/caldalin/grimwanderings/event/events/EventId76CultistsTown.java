/*
 * Configures town event 76 at level 5 for the Cultist race. It assigns id, level and English and
 * Russian texts, then ends by calling initiateTownParameters with Unit.Race.Cultist.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId76CultistsTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 76;
        level = 5;

        nameEN = "Cultists town";
        nameRU = "Город сектантов";

        eventMainTextEN = "You enter the cultists town. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в город сектантов. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.Cultist);
    }
}
