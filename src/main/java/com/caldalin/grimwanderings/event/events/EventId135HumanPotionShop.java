package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPotionShop;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 3 potion shop; only the race passed on differs from the other shops.
 */
public class EventId135HumanPotionShop extends EventPotionShop {

    @Override
    protected void initiateEventParameters() {
        id = 135;
        level = 3;
        nameEN = "Human alchemist";
        nameRU = "Алхимик людей";
        eventMainTextEN = "You see a human alchemist. You can buy some potions from him";
        eventMainTextRU = "Вы видите алхимика людей. У него можно купить зелья";
        initiatePotionShopParameters(Unit.Race.Human);
    }
}
