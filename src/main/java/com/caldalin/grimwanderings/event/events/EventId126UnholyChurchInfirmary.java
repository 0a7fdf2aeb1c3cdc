/*
 * Sets up a level-3 infirmary event in an unholy church; healing and potion sales come from
 * EventInfirmary.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId126UnholyChurchInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 126;
        level = 3;
        nameEN = "Unholy church";
        nameRU = "Нечестивая церковь";
        eventMainTextEN = "You enter an unholy church. Here you can heal your wounds and buy healing potions";
        eventMainTextRU = "Вы входите в нечестивую церковь. Здесь вы сможете исцелить свои раны и купить целебных зелий";
        // Apart from the texts and level, the Cultist race is what distinguishes this infirmary
        // from the others.
        initiateInfirmaryParameters(Unit.Race.Cultist);
    }
}
