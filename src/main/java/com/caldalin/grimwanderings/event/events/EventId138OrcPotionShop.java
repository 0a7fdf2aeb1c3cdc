package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventPotionShop;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Level 5 potion shop; only the race passed on differs from the other shops.
 */
public class EventId138OrcPotionShop extends EventPotionShop {

    @Override
    protected void initiateEventParameters() {
        id = 138;
        level = 5;
        nameEN = "Orc alchemist";
        nameRU = "Орк алхимик";
        eventMainTextEN = "You see an orc alchemist. You can buy some potions from him";
        eventMainTextRU = "Вы видите орка алхимика. У него можно купить зелья";
        initiatePotionShopParameters(Unit.Race.Orc);
    }
}
