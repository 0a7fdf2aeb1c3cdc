/*
 * Defines the barbarian forge artifact shop event (id 95, level 5), with English and Russian name
 * and intro text, and hands the Barbarian race to the shared artifact shop setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId95BarbarianArtifactShop extends EventArtifactShop {
    @Override
    protected void initiateEventParameters() {
        id = 95;
        level = 5;
        nameEN = "Barbarian's forge";
        nameRU = "Кузница варваров";
        eventMainTextEN = "You enter the barbarian's forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в кузницу варваров. Здесь можно совершить пару выгодных сделок";
        initiateArtifactShopParameters(Unit.Race.Barbarian);
    }
}
