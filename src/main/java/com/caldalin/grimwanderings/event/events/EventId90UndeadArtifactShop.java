/*
 * Defines event 90, a level-3 artifact shop that leaves its stock setup to EventArtifactShop.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId90UndeadArtifactShop extends EventArtifactShop {

    @Override
    protected void initiateEventParameters() {
        id = 90;
        level = 3;
        nameEN = "Undead seller";
        nameRU = "Мертвый торговец";
        eventMainTextEN = "You see an undead merchant before you. You can make a couple of bargains";
        eventMainTextRU = "Вы видите перед собой мертвого торговца. Можно провести пару выгодных сделок";
        // Besides its id and text, the Undead race passed here is all that sets this shop apart
        // from the other level-3 race shops.
        initiateArtifactShopParameters(Unit.Race.Undead);
    }
}
