/*
 * Declares the level-6 food hunt with id 156, which hunts beasts, with English and Russian text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHunt;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId156FoodHuntLevel6 extends EventFoodHunt {

    @Override
    protected void initiateEventParameters(){
        id = 156;

        level = 6;
        nameEN = "Hunting for beasts";
        nameRU = "Охота на чудовищ";

        eventMainTextEN = "You see a huge group of beasts";
        eventMainTextRU = "Вы видите большую группу чудовищ";

        // The Beast race is passed to EventFoodHunt to complete the setup.
        initiateFoodHuntParameters(Unit.Race.Beast);
    }
}
