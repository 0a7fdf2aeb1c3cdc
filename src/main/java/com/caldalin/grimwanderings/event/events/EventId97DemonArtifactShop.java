/*
 * Defines the demon forge artifact shop event (id 97, level 7), with English and Russian name and
 * intro text, and hands the Demon race to the shared artifact shop setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactShop;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId97DemonArtifactShop extends EventArtifactShop {
    @Override
    protected void initiateEventParameters() {
        id = 97;
        level = 7;
        nameEN = "Demon's forge";
        nameRU = "Дьявольская кузница";
        eventMainTextEN = "You enter the demon's forge. Here you can make a couple of bargains";
        eventMainTextRU = "Вы входите в дьявольскую кузницу. Здесь можно совершить пару выгодных сделок";
        initiateArtifactShopParameters(Unit.Race.Demon);
    }
}
