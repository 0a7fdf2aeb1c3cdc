package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Healing and potion sales come from EventInfirmary. Apart from texts and level, only the
 * Elemental race differs here.
 */
public class EventId132MysteriousLaboratoryInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 132;
        level = 7;
        nameEN = "Mysterious laboratory";
        nameRU = "Загадочная лаборатория";
        eventMainTextEN = "You enter a mysterious laboratory. Here you can heal your wounds and buy healing potions";
        eventMainTextRU = "Вы входите в загадочную лабораторию. Здесь вы сможете исцелить свои раны и купить целебных зелий";
        initiateInfirmaryParameters(Unit.Race.Elemental);
    }
}
