/*
 * Sets up a level-3 infirmary event with an elven healer; healing and potion sales come from
 * EventInfirmary.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId125ElvenHealerInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 125;
        level = 3;
        nameEN = "Elven healer";
        nameRU = "Эльфийка целительница";
        eventMainTextEN = "You see an elven healer. Perhaps she would be able to heal your wounds and sell some healing potions";
        eventMainTextRU = "Вы видите эльфийскую целительницу. Вероятно она сможет исцелить ваши раны и продать лечебные зелья";
        // Apart from the texts and level, the race passed here is what sets this healer apart from
        // the other infirmaries.
        initiateInfirmaryParameters(Unit.Race.HumansElfs);
    }
}
