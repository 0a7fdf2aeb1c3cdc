package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventInfirmary;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Healing and potion sales come from EventInfirmary. Apart from texts and level, only the
 * Demon race differs here.
 */
public class EventId131DevilChurchInfirmary extends EventInfirmary {

    @Override
    protected void initiateEventParameters() {
        id = 131;
        level = 7;
        nameEN = "Devil church";
        nameRU = "Дьявольская церковь";
        eventMainTextEN = "You enter a devil church. Here you can heal your wounds and buy healing potions";
        eventMainTextRU = "Вы входите в дьявольскую церковь. Здесь вы сможете исцелить свои раны и купить целебных зелий";
        initiateInfirmaryParameters(Unit.Race.Demon);
    }
}
