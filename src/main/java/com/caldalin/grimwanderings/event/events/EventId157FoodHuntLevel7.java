/*
 * Declares the level-7 food hunt with id 157, which hunts spiders, with English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId157FoodHuntLevel7  extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 157;

        level = 7;
        nameEN = "Hunting for spiders";
        nameRU = "Охота на пауков";

        eventMainTextEN = "You see a huge group of spiders";
        eventMainTextRU = "Вы видите большую группу пауков";

        // EventFoodHunt completes the hunt setup from the Spider race given here.
        initiateFoodHuntParameters(Unit.Race.Spider);
    }
}
