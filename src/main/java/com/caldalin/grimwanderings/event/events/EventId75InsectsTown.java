/*
 * Configures town event 75 at level 5 for the Insect race. It fills id, level and bilingual name
 * and description, then passes Unit.Race.Insect to initiateTownParameters once those fields are
 * set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId75InsectsTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 75;
        level = 5;

        nameEN = "Insects colony";
        nameRU = "Колония насекомых";

        eventMainTextEN = "You enter the cave occupied by a colony of insects. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в пещеру занятую колонией насекомых. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.Insect);
    }
}
