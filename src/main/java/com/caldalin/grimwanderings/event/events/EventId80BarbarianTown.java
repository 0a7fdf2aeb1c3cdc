/*
 * Defines the level-7 town event with id 80, setting its bilingual name and entry text, then
 * handing town setup to the shared town initialisation for the Barbarian race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId80BarbarianTown extends EventTown {

    protected void initiateEventParameters() {
        id = 80;
        level = 7;
        nameEN = "Barbarian fortress";
        nameRU = "Крепость варваров";
        eventMainTextEN = "You enter the barbarian fortress. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в крепость варваров. Похоже здесь можно отдохнуть и пополнить припасы";
        initiateTownParameters(Unit.Race.Barbarian);
    }
}
