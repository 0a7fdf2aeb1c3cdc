/*
 * Defines the naga forge artifact shop event (id 96, level 5), with English and Russian name and
 * intro text, and hands the Naga race to the shared artifact shop setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId96NagaArtifactShop extends EventArtifactShop {
    @Override
    protected void initiateEventParameters() {
        id = 96;
        level = 5;
        nameEN = "Naga's forge";
        nameRU = "Кузница наг";
        eventMainTextEN = "You enter the naga's forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в кузницу наг. Здесь можно совершить пару выгодных сделок";
        initiateArtifactShopParameters(Unit.Race.Naga);
    }
}
