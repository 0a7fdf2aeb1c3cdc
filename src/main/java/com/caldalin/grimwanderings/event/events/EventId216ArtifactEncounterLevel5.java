/*
 * Defines a level 5 artifact encounter at a bastion, using the Beast race. initiateEventParameters
 * sets the shared fields and adds two options in order, Investigate then PathBy, before calling
 * initiateArtifactEncounterParameters. Investigate's consequence rolls one random number to choose
 * a single outcome and its ending text.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId216ArtifactEncounterLevel5 extends EventArtifactEncounter {

    protected void initiateEventParameters() {
        id = 216;
        level = 5;

        nameEN = "Bastion";
        nameRU = "Бастион";
        eventMainTextEN = "You see the bastion. It does not seem that anyone has lived here";
        eventMainTextRU = "Вы видите бастион. Не похоже чтобы кто-то тут жил";

        eventOptions.add(new EventId216ArtifactEncounterLevel5.Investigate());
        eventOptions.add(new PathBy());

        initiateArtifactEncounterParameters(Unit.Race.Beast);
    }


    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Examine the building";
            optionTextRU = "Обследовать здание";
        }

        @Override
        public void consequence() {
            // One draw in [0, 1) picks the branch: below 0.1 finds nothing (10%), 0.1 to 0.2 calls
            // standardGain (10%), 0.2 to 0.6 starts a battle with the player's units shuffled
            // (40%), and the rest starts a plain battle (40%). For example, 0.35 lands in the
            // shuffled battle.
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
                initiateBattleConsequences();
                // Only this branch also calls randomizeUnitsPositions on the player's party; the
                // last branch starts the battle without it.
                randomizeUnitsPositions(EffectedParty.playersParty);
            }  else {
                endingOptionTextEN = "You stumble upon a group of monsters";
                endingOptionTextRU = "Вы натыкаетесь на группу чудовищ";
                initiateBattleConsequences();
            }
        }

    }
}
