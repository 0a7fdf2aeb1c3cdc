/*
 * Declares the level-5 food hunt with id 155, which hunts dinosaurs, with English and Russian
 * text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId155FoodHuntLevel5 extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 155;

        level = 5;
        nameEN = "Hunting for dinosaurs";
        nameRU = "Охота на динозавров";

        eventMainTextEN = "You see a huge group of dinosaurs";
        eventMainTextRU = "Вы видите большую группу динозавров";

        // Uses the same Dinosaur race and text as the level-4 hunt; only id and level differ.
        initiateFoodHuntParameters(Unit.Race.Dinosaur);
    }
}
