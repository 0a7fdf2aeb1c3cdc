/*
 * Sets up a level-3 infirmary event with a werewolf healer; healing and potion sales come from
 * EventInfirmary.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId127WerewolfHealerInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 127;
        level = 3;
        nameEN = "Werewolf healer";
        nameRU = "Оборотень целитель";
        eventMainTextEN = "You see a werewolf healer. Perhaps he would be able to heal your wounds and sell some healing potions";
        eventMainTextRU = "Вы видите оборотня целителя. Вероятно он сможет исцелить ваши раны и продать лечебные зелья";
        // Apart from the texts and level, the Werewolf race is what distinguishes this infirmary
        // from the others.
        initiateInfirmaryParameters(Unit.Race.Werewolf);
    }
}
