/*
 * Defines the level-7 town event with id 78, setting its English and Russian name and entry text,
 * then passing town setup to the shared town initialisation for the Beast race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId78BeastMastersTown extends EventTown {

    protected void initiateEventParameters() {
        id = 78;
        level = 7;
        nameEN = "Beastmasters shelter";
        nameRU = "Пристанище повелителей зверей";
        eventMainTextEN = "You enter the beastmasters shelter. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в пристанище повелителей зверей. Похоже здесь можно отдохнуть и пополнить припасы";
        initiateTownParameters(Unit.Race.Beast);
    }
}
