/*
 * Declares the level-8 food hunt with id 158, which hunts dragons, with English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId158FoodHuntLevel8  extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 158;

        level = 8;
        nameEN = "Hunting for dragons";
        nameRU = "Охота на драконов";

        eventMainTextEN = "You see a huge group of dragons";
        eventMainTextRU = "Вы видите большую группу драконов";

        // Hands the Dragon race to EventFoodHunt, which builds the remaining hunt parameters.
        initiateFoodHuntParameters(Unit.Race.Dragon);
    }
}
