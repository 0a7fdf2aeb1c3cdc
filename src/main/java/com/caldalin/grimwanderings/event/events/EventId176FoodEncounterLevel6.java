/*
 * Defines the level 6 food encounter at a sphinx pantry. Apart from its id, level, texts and the
 * Sphinx race passed to the shared setup, it registers only five parent options and adds no
 * behaviour of its own.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId176FoodEncounterLevel6 extends EventFoodEncounter {//sphinx pantry

    @Override
    protected void initiateEventParameters(){
        id = 176;
        level = 6;
        nameEN = "Sphinx pantry";
        nameRU = "Кладовая сфинксов";
        eventMainTextEN = "You stumbled upon the pantry of the Sphinx";
        eventMainTextRU = "Вы наткнулись на кладовую сфинксов";
        initiateFoodEncounterParameters(Unit.Race.Sphinx);

        eventOptions.add(new Attack());          //0
        eventOptions.add(new TryToMakeDeal());   //1
        eventOptions.add(new Steal());           //2
        eventOptions.add(new Intimidation());    //3
        eventOptions.add(new PathBy());          //4
    }
}
