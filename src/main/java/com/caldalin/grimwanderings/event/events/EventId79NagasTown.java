/*
 * Defines the level-7 town event with id 79, giving its bilingual name and entry text, then
 * running the shared town initialisation for the Naga race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId79NagasTown extends EventTown {

    protected void initiateEventParameters() {
        id = 79;
        level = 7;
        nameEN = "Naga sanctum";
        nameRU = "Святилище наг";
        eventMainTextEN = "You enter the naga sanctum. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в святилище наг. Похоже здесь можно отдохнуть и пополнить припасы";
        initiateTownParameters(Unit.Race.Naga);
    }
}
