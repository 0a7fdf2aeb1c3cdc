/*
 * Defines a level 7 artifact encounter at a dragon peak, using the Dragon race and offering
 * Investigate and then PathBy. Investigate's consequence draws one random number and sets a
 * matching ending text. The outcome is finding nothing, loot through standardGain, a battle with
 * the player's units shuffled, or a plain battle.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId218ArtifactEncounterLevel7 extends EventArtifactEncounter {

    protected void initiateEventParameters() {
        id = 218;
        level = 7;

        nameEN = "The dragon peak";
        nameRU = "Драконий пик";
        eventMainTextEN = "You see a dragon peak. There are legends about the fact that there can be stored untold treasures";
        eventMainTextRU = "Вы видите драконий пик. Ходят легенды о том что там могут храниться несметные сокровища";

        eventOptions.add(new EventId218ArtifactEncounterLevel7.Investigate());
        eventOptions.add(new PathBy());

        initiateArtifactEncounterParameters(Unit.Race.Dragon);
    }


    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Examine the peak";
            optionTextRU = "Обследовать пик";
        }

        @Override
        public void consequence() {
            // Branch shares: below 0.1 is 10%, 0.1 to 0.2 is 10%, 0.2 to 0.6 is 40%, and 0.6 or
            // more is 40%. A draw of 0.15 gives the loot branch.
            double typeRnd = Math.random();

            if (typeRnd < 0.1) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            } else if (typeRnd < 0.2){
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            } else if (typeRnd < 0.6){
                endingOptionTextEN = "You didn't notice how you were surrounded by enemies";
                endingOptionTextRU = "Вы слишком увлеклись осмотрим и не заметили как вас окружили враги";
                // The surround branch starts the battle first and then randomizes the player's
                // party positions; the dragon branch only starts the battle.
                initiateBattleConsequences();
                randomizeUnitsPositions(EffectedParty.playersParty);
            }  else {
                endingOptionTextEN = "You stumble upon a group of dragons";
                endingOptionTextRU = "Вы натыкаетесь на группу драконов";
                initiateBattleConsequences();
            }
        }

    }
}
