/*
 * Declares the level-0 food hunt with id 150, giving its English and Russian name and intro text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId150FoodHuntLevel0  extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){

        id = 150;
        level = 0;
        nameEN = "Hunting for wild animals";
        nameRU = "Охота на диких зверей";

        eventMainTextEN = "You see a huge group of wild animals";
        eventMainTextRU = "Вы видите большую группу диких зверей";

        // The rest of the hunt setup comes from EventFoodHunt, here targeting the WildAnimal race.
        initiateFoodHuntParameters(Unit.Race.WildAnimal);
    }

}
