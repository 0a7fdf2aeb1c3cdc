/*
 * Declares the level-4 food hunt with id 154, which hunts dinosaurs, with English and Russian
 * text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId154FoodHuntLevel4 extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 154;

        level = 4;
        nameEN = "Hunting for dinosaurs";
        nameRU = "Охота на динозавров";

        eventMainTextEN = "You see a huge group of dinosaurs";
        eventMainTextRU = "Вы видите большую группу динозавров";

        // Passes the Dinosaur race to EventFoodHunt, which builds the rest of the hunt.
        initiateFoodHuntParameters(Unit.Race.Dinosaur);
    }
}
