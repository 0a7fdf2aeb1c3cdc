/*
 * Sets up a level-5 infirmary event with an ent elder; healing and potion sales come from
 * EventInfirmary.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId129EntElderInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 129;
        level = 5;
        nameEN = "Ent elder";
        nameRU = "Старейшина энтов";
        eventMainTextEN = "You see an ent elder. Perhaps he would be able to heal your wounds and sell some healing potions";
        eventMainTextRU = "Вы видите старейшину энтов. Вероятно он сможет исцелить ваши раны и продать лечебные зелья";
        // Apart from the texts and level, the Ent race is what distinguishes this infirmary from
        // the others.
        initiateInfirmaryParameters(Unit.Race.Ent);
    }
}
