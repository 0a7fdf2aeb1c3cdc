/*
 * Defines event 94, a level-3 artifact shop that leaves its stock setup to EventArtifactShop.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId94ElfArtifactShop extends EventArtifactShop {

    @Override
    protected void initiateEventParameters() {
        id = 94;
        level = 3;
        nameEN = "Elven artifacts shop";
        nameRU = "Эльфийский магазин артефактов";
        eventMainTextEN = "You enter the elven artifacts shop. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в эльфийский магазин артефактов. Здесь можно совершить пару выгодных сделок";
        // Called after the id, level and text are set. The Elf race is what ties this shop to one
        // race, unlike the neighbouring shop events.
        initiateArtifactShopParameters(Unit.Race.Elf);
    }
}
