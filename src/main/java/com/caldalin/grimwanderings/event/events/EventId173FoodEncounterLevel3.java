/*
 * Defines the level 3 food encounter with a food wagon escorted by cultists. It runs the usual
 * food-encounter setup for the Cultist race and registers six options, one of them specific to
 * this event and tied to a Warrior hero. That option always sets up a battle first, then rolls for
 * how the ambush goes. The result can stun the player's hero, or shuffle and wound the enemy
 * party, before the fight.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId173FoodEncounterLevel3 extends EventFoodEncounter {//wagon vs cultists

    @Override
    protected void initiateEventParameters(){
        id = 173;
        level = 3;
        nameEN = "Food wagon";
        nameRU = "Продовольственный обоз";
        eventMainTextEN = "You see a food wagon accompanied by a group of cultists";
        eventMainTextRU = "Вы видите продовольственный обоз сопровождаемый группой культистов";
        initiateFoodEncounterParameters(Unit.Race.Cultist);

        eventOptions.add(new Attack());          //0
        eventOptions.add(new TryToMakeDeal());   //1
        eventOptions.add(new Steal());           //2
        eventOptions.add(new TurnOverTheWagon());//3
        eventOptions.add(new Intimidation());    //4
        eventOptions.add(new PathBy());          //5
    }

    private class TurnOverTheWagon extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to sneak up and turn over the wagon in the hope of catching the cultists unawares";
            optionTextRU = "Попробовать подкрасться и перевернуть обоз в надежде застать культистов врасплох";
            available = heroClassEquals(Unit.UnitClass.Warrior, true);
        }

        @Override
        public void consequence() {
            // This runs before any roll, so every outcome of this option leads to battle; the
            // rolls only change the conditions the fight starts with.
            initiateBattleConsequences();

            if (Math.random() < 0.2){
                endingOptionTextEN = "You were noticed";
                endingOptionTextRU = "Вас заметили";
            } else if (Math.random() < 0.4){//fall and stun yourself
                endingOptionTextEN = "You stumbled and hit your head. You were noticed";
                endingOptionTextRU = "Вы споткнулись и ударились головой. Вас заметили";
                GrimWanderings.getInstance().unitParties.getPlayersHero().addStunStatus(2);
            } else {// normal
                endingOptionTextEN = "You managed to make your plans";
                endingOptionTextRU = "Вам удалось совершить задуманное";
                randomizeUnitsPositions(Event.EffectedParty.enemiesParty);
                percentDamageRandomUnits(Event.EffectedParty.enemiesParty, 2, 3, 0.1f, 0.2f);
            }

        }
    }
}
