/*
 * Defines the elemental forge artifact shop event (id 98, level 7), with English and Russian name
 * and intro text, and hands the Elemental race to the shared artifact shop setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId98ElementalArtifactShop extends EventArtifactShop {
    @Override
    protected void initiateEventParameters() {
        id = 98;
        level = 7;
        nameEN = "Elemental forge";
        nameRU = "Кузница стихий";
        eventMainTextEN = "You enter the elemental forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в кузницу стихий. Здесь можно совершить пару выгодных сделок";
        initiateArtifactShopParameters(Unit.Race.Elemental);
    }
}
