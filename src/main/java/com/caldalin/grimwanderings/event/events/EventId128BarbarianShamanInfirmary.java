/*
 * Sets up a level-5 infirmary event with a barbarian shaman; healing and potion sales come from
 * EventInfirmary.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId128BarbarianShamanInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 128;
        level = 5;
        nameEN = "Barbarian shaman";
        nameRU = "Варвар шаман";
        eventMainTextEN = "You see a barbarian shaman. Perhaps he would be able to heal your wounds and sell some healing potions";
        eventMainTextRU = "Вы видите шамана варваров. Вероятно он сможет исцелить ваши раны и продать лечебные зелья";
        // Apart from the texts and level, the Barbarian race is what distinguishes this infirmary
        // from the others.
        initiateInfirmaryParameters(Unit.Race.Barbarian);
    }
}
