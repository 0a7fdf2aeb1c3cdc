package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Healing and potion sales come from EventInfirmary. Apart from texts and level, only the
 * Naga race differs here.
 */
public class EventId130NagaHealerInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 130;
        level = 5;
        nameEN = "Naga healer";
        nameRU = "Нага целительница";
        eventMainTextEN = "You see a naga healer. Perhaps she would be able to heal your wounds and sell some healing potions";
        eventMainTextRU = "Вы видите нагу целительницу. Вероятно она сможет исцелить ваши раны и продать лечебные зелья";
        initiateInfirmaryParameters(Unit.Race.Naga);
    }
}
