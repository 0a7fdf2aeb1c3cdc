/*
 * Defines event 91, a level-3 artifact shop that leaves its stock setup to EventArtifactShop.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId91DwarfArtifactShop extends EventArtifactShop {

    @Override
    protected void initiateEventParameters() {
        id = 91;
        level = 3;
        nameEN = "Dwarf's forge";
        nameRU = "Кузница гномов";
        eventMainTextEN = "You enter the dwarf's forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в кузницу гномов. Здесь можно совершить пару выгодных сделок";
        // Called after the id, level and text are set. The Dwarf race is what ties this shop to
        // one race.
        initiateArtifactShopParameters(Unit.Race.Dwarf);
    }
}
