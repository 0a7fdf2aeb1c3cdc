/*
 * Declares the level-1 food hunt with id 151 and its English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId151FoodHuntLevel1  extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 151;

        level = 1;
        nameEN = "Hunting for wild animals";
        nameRU = "Охота на диких зверей";

        eventMainTextEN = "You see a huge group of wild animals";
        eventMainTextRU = "Вы видите большую группу диких зверей";

        // Shares the wild-animal name, text and WildAnimal race with the level-0 hunt; only id and
        // level differ.
        initiateFoodHuntParameters(Unit.Race.WildAnimal);
    }
}
