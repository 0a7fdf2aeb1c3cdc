package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventGamble;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 7 casino; the race passed on decides who fights when a game turns into a brawl.
 */
public class EventId147BarbarianCasinoGamble extends EventGamble {

    @Override
    protected void initiateEventParameters() {
        id = 147;
        level = 7;
        nameEN = "Barbarian casino";
        nameRU = "Казино варваров";
        eventMainTextEN = "You enter a barbarian casino. Here you can try your luck";
        eventMainTextRU = "Вы входите в казино варваров. Здесь можно испытать удачу";
        initiateGambleParameters(Unit.Race.Barbarian);
    }
}
