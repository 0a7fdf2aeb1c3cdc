package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventGamble;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 5 casino; the race passed on decides who fights when a game turns into a brawl.
 */
public class EventId146LizardManCasinoGamble extends EventGamble {

    @Override
    protected void initiateEventParameters() {
        id = 146;
        level = 5;
        nameEN = "Lizardman casino";
        nameRU = "Казино ящеролюдов";
        eventMainTextEN = "You enter a lizardman casino. Here you can try your luck";
        eventMainTextRU = "Вы входите в казино ящеролюдов. Здесь можно испытать удачу";
        initiateGambleParameters(Unit.Race.LizardMan);
    }
}
