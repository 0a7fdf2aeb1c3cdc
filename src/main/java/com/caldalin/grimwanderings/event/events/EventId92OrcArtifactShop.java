/*
 * Defines event 92, a level-3 artifact shop that leaves its stock setup to EventArtifactShop.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId92OrcArtifactShop extends EventArtifactShop {

    @Override
    protected void initiateEventParameters() {
        id = 92;
        level = 3;
        nameEN = "Orc's market";
        nameRU = "Рынок орков";
        eventMainTextEN = "You enter the orc's market. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в орковский рынок. Здесь можно совершить пару выгодных сделок";
        // Called after the id, level and text are set. The Orc race is what ties this shop to one
        // race.
        initiateArtifactShopParameters(Unit.Race.Orc);
    }
}
