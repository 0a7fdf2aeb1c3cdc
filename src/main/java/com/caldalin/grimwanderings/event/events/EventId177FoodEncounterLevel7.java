/*
 * Defines the level 7 food encounter at a dragon's nest for the Dragon race. It adds no option of
 * its own and lists the same five parent options, in the same order, as the level 6 sphinx pantry
 * event.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId177FoodEncounterLevel7 extends EventFoodEncounter {//dragon nest

    @Override
    protected void initiateEventParameters(){
        id = 177;
        level = 7;
        nameEN = "Dragon's nest";
        nameRU = "Гнездо драконов";
        eventMainTextEN = "Dragon's nest appears before you";
        eventMainTextRU = "Перед вами предстает драконье гнездо";
        initiateFoodEncounterParameters(Unit.Race.Dragon);

        eventOptions.add(new Attack());          //0
        eventOptions.add(new TryToMakeDeal());   //1
        eventOptions.add(new Steal());           //2
        eventOptions.add(new Intimidation());    //3
        eventOptions.add(new PathBy());          //4
    }
}
