/*
 * Declares the level-2 food hunt with id 152 and its English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId152FoodHuntLevel2 extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 152;

        level = 2;
        nameEN = "Hunting for wild animals";
        nameRU = "Охота на диких зверей";

        eventMainTextEN = "You see a huge group of wild animals";
        eventMainTextRU = "Вы видите большую группу диких зверей";

        // EventFoodHunt finishes the setup from the WildAnimal race, after the text fields above
        // are assigned.
        initiateFoodHuntParameters(Unit.Race.WildAnimal);
    }
}
