/*
 * Defines the level 5 food encounter with feasting barbarians. It is set up for the Barbarian race
 * with only four options and none tied to a hero class.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId175FoodEncounterLevel5 extends EventFoodEncounter {//feasting barbarians

    @Override
    protected void initiateEventParameters(){
        id = 175;
        level = 5;
        nameEN = "Barbarians feast";
        nameRU = "Пир варваров";
        eventMainTextEN = "You see a group of feasting barbarians";
        eventMainTextRU = "Вы видите группу пирующих варваров";
        initiateFoodEncounterParameters(Unit.Race.Barbarian);

        eventOptions.add(new Attack());          //0
        // JoinFeast takes index 1, the slot the other events give to TryToMakeDeal. Steal is not
        // offered here.
        eventOptions.add(new JoinFeast());       //1
        eventOptions.add(new Intimidation());    //2
        eventOptions.add(new PathBy());          //3
    }
}
