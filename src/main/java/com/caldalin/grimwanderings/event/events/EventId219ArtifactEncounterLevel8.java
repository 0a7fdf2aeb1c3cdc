/*
 * Defines a level 8 artifact encounter at an abandoned temple, using the AncientGod race and
 * listing Investigate before PathBy. Investigate's consequence takes one random draw to pick an
 * ending text and its effect.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId219ArtifactEncounterLevel8 extends EventArtifactEncounter {

    protected void initiateEventParameters() {
        id = 219;
        level = 8;

        nameEN = "Abandoned temple";
        nameRU = "Заброшенный храм";
        eventMainTextEN = "You see an abandoned temple";
        eventMainTextRU = "Вы видите заброшенный храм";

        eventOptions.add(new EventId219ArtifactEncounterLevel8.Investigate());
        eventOptions.add(new PathBy());

        initiateArtifactEncounterParameters(Unit.Race.AncientGod);
    }


    /**
     * Its option text is fixed; only the consequence varies between runs.
     */
    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Examine the temple";
            optionTextRU = "Обследовать храм";
        }

        @Override
        public void consequence() {
            // Thresholds of 0.1, 0.2 and 0.6 split [0, 1) into 10% nothing found, 10%
            // standardGain, 40% battle with shuffled player positions and 40% plain battle. A draw
            // of 0.7 starts the ancient-god fight.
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
                // As in the other surround branches, the battle is initiated before
                // randomizeUnitsPositions shuffles the player's party.
                initiateBattleConsequences();
                randomizeUnitsPositions(EffectedParty.playersParty);
            }  else {
                endingOptionTextEN = "You stumble upon a group of ancient gods";
                endingOptionTextRU = "Вы натыкаетесь на группу древних богов";
                initiateBattleConsequences();
            }
        }

    }
}
