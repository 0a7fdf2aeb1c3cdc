/*
 * Defines the level 2 food encounter with human and elf farmers. initiateEventParameters sets the
 * id, level and bilingual texts, runs the shared food-encounter setup for the HumansElfs race,
 * then registers six options in display order. Five options come from the parent type. The inner
 * option is tied to a Mage hero and resolves by random rolls.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId172FoodEncounterLevel2 extends EventFoodEncounter {//wheat farm

    @Override
    protected void initiateEventParameters(){
        id = 172;
        level = 2;
        nameEN = "Wheat farm";
        nameRU = "Пшеничная ферма";
        eventMainTextEN = "You see a wheat farm where people and elves work";
        eventMainTextRU = "Вы видите пшеничную ферму, на которой работают люди и эльфы";
        initiateFoodEncounterParameters(Unit.Race.HumansElfs);

        eventOptions.add(new Attack());          //0
        eventOptions.add(new TryToMakeDeal());   //1
        eventOptions.add(new Steal());           //2
        eventOptions.add(new increaseFertility());//3
        eventOptions.add(new Intimidation());    //4
        eventOptions.add(new PathBy());          //5
    }

    private class increaseFertility extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Offer to spell their land to increase fertility in exchange for food";
            optionTextRU = "Предложить заколдовать их землю для увеличения плодородия в обмен на еду";
            // The option is offered only when both the Mage class check and canUseOnlyOnce pass.
            available = heroClassEquals(Unit.UnitClass.Mage, true)
                    && canUseOnlyOnce();
        }

        @Override
        public void consequence() {
            // The two rolls are independent: the offer is accepted 85% of the time, and reputation
            // changes on 75% of accepted offers, so about 0.85 × 0.75 ≈ 64% of uses bring both
            // food and a reputation change.
            if (Math.random() < 0.85){
                endingOptionTextEN = "Farm owners gladly accepted your offer";
                endingOptionTextRU = "Владельцы фермы с радостью приняли ваше предложение";
                gainFood(0.9f, null);
                if (Math.random() < 0.75){
                    changeReputation(0.75f, true, false);
                }
            } else { // failed to make deal
                endingOptionTextEN = "Farm owners refused";
                endingOptionTextRU = "Владельцы фермы отказались";
                // Only a refusal sets reusable, so an accepted offer is never flagged this way.
                reusable = true;
            }
        }
    }
}
