/*
 * Sets up an encounter event whose name and main text are built from getRaceString.
 * initiateBattleEncounterParameters runs initiateBattleParameters with the encounter image, then
 * fills in the names and text, and then registers four options. In Attack, Poison and Stun, the
 * consequence calls initiateBattleConsequences first and then applies its own effects, such as
 * poison, stuns or a reputation change, on top of that setup.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.grimwanderings.GrimWanderings;

// Encounter with a party of the event's race, which can be attacked, poisoned, stunned or passed by
public abstract class EventBattleEncounter extends EventBattle {

    protected void initiateBattleEncounterParameters(){
        initiateBattleParameters("events/EventBattleEncounter.jpg");
        // Capitalises the first letter and lowercases the rest, so a race string "aBC" gives
        // "Abc".
        nameEN = getRaceString().substring(0, 1).toUpperCase() + getRaceString().substring(1).toLowerCase();
        nameRU = getRaceString().substring(0, 1).toUpperCase() + getRaceString().substring(1).toLowerCase();
        eventMainTextEN = "You see " + getRaceString() + " not far from you";
        // Uses nameRU, so it must run after nameRU is assigned on the line above.
        eventMainTextRU = nameRU + " предстает недалеко от вас";

        eventOptions.add(new Attack());
        eventOptions.add(new Poison());
        eventOptions.add(new Stun());
        eventOptions.add(new TryToPathBy());
    }

    // Decrease reputation, if attack congeners
    private void decreaseReputationIfNeeded(){
        // Looks up the player's hero through the GrimWanderings singleton, and only a matching
        // race triggers the reputation change.
        if (race == GrimWanderings.getInstance().unitParties.getPlayersHero().race){
           changeReputation(0.5F, false, false);
        }
    }

    private class Attack extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        @Override
        public void consequence() {
            initiateBattleConsequences();
            decreaseReputationIfNeeded();
        }
    }

    // Poison congeners with poisoned food
    private class Poison extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Treat congeners with poisoned food";
            optionTextRU = "Угостить сородичей отравленной едой";
            // Offered only when playerRaceEquals(race, true) holds for this event's race.
            available = playerRaceEquals(race, true);
        }

        @Override
        public void consequence() {
            initiateBattleConsequences();
            // Poison strength scales with level, so at level 2 the last two arguments are 20 and
            // 30.
            addPoisonStatusesToUnits(EffectedParty.enemiesParty,3,4, 2, 3,
                    level * 10, level * 15);
            changeReputation(0.5F, false, false);
        }
    }


    // Sneak up and stun enemies; may stun own party instead
    private class Stun extends EventOption{

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to sneak up and stun several targets";
            optionTextRU = "Попробовать подкрасться и оглушить несколько целей";
        }

        @Override
        public void consequence() {
            // One draw picks the branch. Below 0.4 (40%) the player's own party is stunned, from
            // 0.4 to 0.8 (40%) the enemies are stunned, and from 0.8 up (20%) nobody is stunned.
            double random = Math.random();
            initiateBattleConsequences();
            // Applied before the branch is chosen, so the reputation change happens whatever the
            // outcome.
            changeReputation(0.5F, false, false);

            if(random < 0.4){
                endingOptionTextEN = "Your absurd actions turned into a catastrophe";
                endingOptionTextRU = "Ваши нелепые действия обернулись катастрофой";
                addStunStatusesToUnits(EffectedParty.playersParty, 2, 3, 1,2);
            }
            else if (random < 0.8){
                endingOptionTextEN = "You managed to fulfill your plan";
                endingOptionTextRU = "Вам удалось выполнить задуманное";
                addStunStatusesToUnits(EffectedParty.enemiesParty, 2, 3, 1,2);
            }
            else{
                endingOptionTextEN = "You were noticed";
                endingOptionTextRU = "Вас заметили";
            }
        }
    }

}
