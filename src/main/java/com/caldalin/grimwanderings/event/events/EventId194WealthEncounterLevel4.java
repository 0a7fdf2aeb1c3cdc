/*
 * Defines a level-4 swamp event with two options, Investigate and PathBy, and wealth-encounter
 * parameters for the Medusa race. Investigate settles its outcome with one random roll inside
 * consequence, setting the ending text and then either granting loot or starting a battle.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId194WealthEncounterLevel4 extends EventWealthEncounter {

    @Override
    protected void initiateEventParameters() {
        id = 194;
        level = 4;
        nameEN = "Rotten swamp";
        nameRU = "Гнилое болото";
        eventMainTextEN = "You see a smelly swamp in the distance. It seems that something glimmers in the bush in that side";
        eventMainTextRU = "Вы видите невдалеке вонючее болото. Похоже что-то поблескивает в кустарнике в той стороне";
        eventOptions.add(new Investigate());
        eventOptions.add(new PathBy());
        initiateWealthEncounterParameters(Unit.Race.Medusa);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "See if there is anything valuable there";
            optionTextRU = "Посмотреть есть ли там что-то ценное";
        }

        @Override
        public void consequence() {
            // The bands are: below 0.05 (5%) nothing, 0.05 up to 0.2 (15%) loot through
            // standardGain, and 0.2 or above (80%) a battle. A roll of 0.12 yields loot and a roll
            // of 0.6 yields a fight.
            double random = Math.random();
            if (random < 0.05) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            } else if (random < 0.2) {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            } else {
                endingOptionTextEN = "You survey the swamp. Suddenly you hear a terrible howl. It seems like the enemy is very close and you need to prepare for the battle";
                endingOptionTextRU = "Вы обследуете болото. Внезапно до вас доноситься ужасный вой. Похоже врагу совсем рядом и нужно готовиться к битве";
                // Unlike the explore options of the level-2 and level-6 events, this branch does
                // not clear battlePlanningAvailable before the battle starts.
                initiateBattleConsequences();
            }
        }
    }
}
