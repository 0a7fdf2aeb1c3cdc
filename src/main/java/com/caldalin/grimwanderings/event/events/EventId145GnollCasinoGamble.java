package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventGamble;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 3 casino; the race passed on decides who fights when a game turns into a brawl.
 */
public class EventId145GnollCasinoGamble extends EventGamble {

    @Override
    protected void initiateEventParameters() {
        id = 145;
        level = 3;
        nameEN = "Gnoll casino";
        nameRU = "Казино гноллов";
        eventMainTextEN = "You enter a gnoll casino. Here you can try your luck";
        eventMainTextRU = "Вы входите в казино гноллов. Здесь можно испытать удачу";
        initiateGambleParameters(Unit.Race.Gnoll);
    }
}
