/*
 * Sets the id, level and two-language name and text of an undead alchemist event, then passes the
 * Undead race to the shared potion shop setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPotionShop;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 3 potion shop; only the race passed on differs from the other shops.
 */
public class EventId136UndeadPotionShop extends EventPotionShop {

    @Override
    protected void initiateEventParameters() {
        // Ids 135 to 139 are the alchemist shops; this one shares level 3 with the human shop.
        id = 136;
        level = 3;
        nameEN = "Undead alchemist";
        nameRU = "Мертвый алхимик";
        eventMainTextEN = "You see an undead alchemist. You can buy some potions from him";
        eventMainTextRU = "Вы видите мертвого алхимика. У него можно купить зелья";
        initiatePotionShopParameters(Unit.Race.Undead);
    }
}
