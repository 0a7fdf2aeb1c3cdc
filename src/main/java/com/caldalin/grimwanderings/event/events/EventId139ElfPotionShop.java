package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPotionShop;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 7 potion shop, so every potion class is on sale; only the race passed on differs
 * from the other shops.
 */
public class EventId139ElfPotionShop extends EventPotionShop {

    @Override
    protected void initiateEventParameters() {
        id = 139;
        level = 7;
        nameEN = "Elven alchemist";
        nameRU = "Эльфийский алхимик";
        eventMainTextEN = "You see an elven alchemist. You can buy some potions from him";
        eventMainTextRU = "Вы видите эльфийского алхимика. У него можно купить зелья";
        initiatePotionShopParameters(Unit.Race.Elf);
    }
}
