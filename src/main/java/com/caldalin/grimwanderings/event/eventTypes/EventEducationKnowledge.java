/*
 * Builds an education event about ancient manuscripts. It calls initiateUnSafeEventParameters and
 * registers Investigate and PathBy as options. Investigate makes one random draw that selects one
 * of six outcomes. In every outcome except the first, experience is granted through standardGain,
 * either directly or through the battle setup. The battle setup defined here sets an enemy party,
 * adds a random bonus, calls standardGain and switches eventEndScreen to the battle screen.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

// Standard parameters for events, that give bonus for exploration knowledge
public abstract class EventEducationKnowledge extends Event {

    protected void initiateEducationKnowledgeParameters() {
        type = EventMap.EventType.education;

        initialPlaceImagePath = "events/EventEducationKnowledge.jpg";

        nameEN = "Ancient manuscripts";
        nameRU = "Древние рукописи";

        eventMainTextEN = "You stumble upon the ancient manuscripts";
        eventMainTextRU = "Вы натыкаетесь на древние рукописи";

        initiateUnSafeEventParameters();

        eventOptions.add(new Investigate());
        eventOptions.add(new PathBy());
    }

    protected void initiateBattleConsequences() {
        // Passes null as the units, so this event supplies no specific enemy list of its own.
        setEnemyPartyWithUnits(null);
        // Battle branches get a random bonus with argument 0.8, far above the 0.1 used when
        // killing everyone in EventBattleHelp.
        gainRandomBonus(0.8F);
        standardGain();
        eventEndScreen = Screen.Types.BattleScreen;
    }

    protected void standardGain() {
        // Experience with factor 1 is shared by the decipher, charmed, trap and both battle
        // outcomes.
        gainExperience(1F, null);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Explore the manuscripts";
            optionTextRU = "Исследовать рукописи";
        }

        @Override
        public void consequence() {
            // The thresholds split the draw into nothing 10%, useful information 20%, charmed 20%,
            // traps 15%, a small ambush 15% and an attack from all sides 20%.
            double random = Math.random();
            if (random < 0.1){
                endingOptionTextEN = "You can not learn anything";
                endingOptionTextRU = "Вам ничего не удается узнать";
            }
            else if (random < 0.3){
                endingOptionTextEN = "You decrypt the manuscripts and find in them a bunch of useful information";
                endingOptionTextRU = "Вы расшифровываете рукописи и находите в них кучу полезной информации";
                standardGain();
            }
            else if (random < 0.5){
                endingOptionTextEN = "You manage to decipher the manuscripts, but they seem to have been charmed";
                endingOptionTextRU = "Вам удается расшифровать рукописи, но похоже они были зачарованы";
                // Each call draws its own random StatusToAdd index from 0 to length - 1. The two
                // draws are independent, so they may select the same status.
                addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 1, 3, 1, 2, 0.2F, 0.3F,
                        StatusToAdd.values()[UtilityFunctions.intRandomBetween(0, StatusToAdd.values().length - 1)]);
                addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 1, 3, 1, 2, 0.2F, 0.3F,
                        StatusToAdd.values()[UtilityFunctions.intRandomBetween(0, StatusToAdd.values().length - 1)]);
                standardGain();
            }
            else if (random < 0.65){
                endingOptionTextEN = "Manuscripts were protected by traps";
                endingOptionTextRU = "Рукописи были защищены ловушками";
                // Damage uses level + 1, so it is 10 to 15 even at level 0, and 30 to 45 at level
                // 2.
                absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, (level + 1) * 10, (level + 1) * 15);
                standardGain();
            }
            else if (random < 0.8){
                endingOptionTextEN = "Suddenly a bitty company attacks you";
                endingOptionTextRU = "Внезапно на вас нападает разношерстная компания";
                initiateBattleConsequences();
            }
            else {
                endingOptionTextEN = "Suddenly you are attacked from all sides by enemies";
                endingOptionTextRU = "Внезапно на вас со всех сторон нападают враги";
                // Differs from the previous branch only by this call on the player's party, made
                // before the battle is set up.
                randomizeUnitsPositions(EffectedParty.playersParty);
                initiateBattleConsequences();
            }

        }
    }
}
