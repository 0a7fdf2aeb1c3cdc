package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPotionShop;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 5 potion shop; only the race passed on differs from the other shops.
 */
public class EventId137DwarfPotionShop extends EventPotionShop {

    @Override
    protected void initiateEventParameters() {
        id = 137;
        level = 5;
        nameEN = "Dwarf alchemist";
        nameRU = "Гном алхимик";
        eventMainTextEN = "You see a dwarf alchemist. You can buy some potions from him";
        eventMainTextRU = "Вы видите гнома алхимика. У него можно купить зелья";
        initiatePotionShopParameters(Unit.Race.Dwarf);
    }
}
