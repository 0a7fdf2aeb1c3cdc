/*
 * Defines the level 4 food encounter with fishing naga. It runs the Naga-race setup and registers
 * seven options, two of which are specific to this event and tied to the hero's class. The Archer
 * option and the Mage option share one pattern. Each starts a battle first, then a single roll
 * decides whether random enemies take percentage damage before the fight.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId174FoodEncounterLevel4 extends EventFoodEncounter {//fishing naga
    @Override
    protected void initiateEventParameters(){
        id = 174;
        level = 4;
        nameEN = "Fishing";
        nameRU = "Рыбалка";
        eventMainTextEN = "You see a group naga that is swimming in the river and fishing";
        eventMainTextRU = "Вы видите как группа наг плавает по реке и ловит рыбу";
        initiateFoodEncounterParameters(Unit.Race.Naga);

        eventOptions.add(new Attack());           //0
        eventOptions.add(new TryToMakeDeal());    //1
        eventOptions.add(new Steal());            //2
        eventOptions.add(new Shoot());            //3
        eventOptions.add(new Wave());             //4
        // Intimidation and PathBy sit at indices 5 and 6 here, one later than in the level 2 and 3
        // events. Both class options are inserted ahead of them.
        eventOptions.add(new Intimidation());     //5
        eventOptions.add(new PathBy());           //6
    }

    private class Shoot extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Make a few shots in the naga until they get out of the water";
            optionTextRU = "Сделать несколько выстрелов в наг пока они не выбрались из воды";
            available = heroClassEquals(Unit.UnitClass.Archer, true);
        }

        @Override
        public void consequence() {
            // The battle is set up before the roll, so a miss still leads to a fight, just without
            // the enemy losses.
            initiateBattleConsequences();
            // A hit lands 80% of the time, against 75% for the Mage option. Both then make the
            // same damage call.
            if (Math.random() < 0.8){
                endingOptionTextEN = "Several arrows hit the target";
                endingOptionTextRU = "Несколько стрел попали в цели";
                percentDamageRandomUnits(Event.EffectedParty.enemiesParty, 1, 3, 0.25f, 0.5f);
            } else {
                endingOptionTextEN = "The Nagas were too agile. You were not able to hit";
                endingOptionTextRU = "Наги оказались слишком проворными. Вам не удалось попасть";
            }
        }
    }

    private class Wave extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Create a water tornado";
            optionTextRU = "Создать водяной смерч";
            available = heroClassEquals(Unit.UnitClass.Mage, true);
        }

        @Override
        public void consequence() {
            // This follows the same flow as the Archer option: the battle is set up whether or not
            // the tornado lands.
            initiateBattleConsequences();
            if (Math.random() < 0.75){
                endingOptionTextEN = "The enemies were thoroughly splashed";
                endingOptionTextRU = "Врагов основательно потрепало";
                percentDamageRandomUnits(Event.EffectedParty.enemiesParty, 1, 3, 0.25f, 0.5f);
            } else {
                endingOptionTextEN = "The Nagas were too agile. You were not able to harm them";
                endingOptionTextRU = "Наги оказались слишком проворными. Вам не удалось нанести им вред";
            }
        }
    }
}
