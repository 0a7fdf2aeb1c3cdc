/*
 * Declares the level-3 food hunt with id 153, which hunts insects, with English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId153FoodHuntLevel3 extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 153;

        level = 3;

        nameEN = "Hunting for insects";
        nameRU = "Охота на насекомых";

        eventMainTextEN = "You see a huge group of insects";
        eventMainTextRU = "Вы видите большую группу насекомых";

        // The Insect race is handed to EventFoodHunt, which finishes the hunt setup.
        initiateFoodHuntParameters(Unit.Race.Insect);
    }
}
