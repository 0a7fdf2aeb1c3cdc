/*
 * Defines event 93, a level-3 artifact shop that leaves its stock setup to EventArtifactShop.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId93HumanArtifactShop extends EventArtifactShop {

    @Override
    protected void initiateEventParameters() {
        id = 93;
        level = 3;
        nameEN = "Human's forge";
        nameRU = "Кузница людей";
        eventMainTextEN = "You enter the human's forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в кузницу людей. Здесь можно совершить пару выгодных сделок";
        // Called after the id, level and text are set. The Human race is what ties this shop to
        // one race.
        initiateArtifactShopParameters(Unit.Race.Human);
    }
}
