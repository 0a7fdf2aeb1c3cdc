/*
 * Abstract base for artifact encounters where a party of one race guards loot, and the player
 * picks how to approach it. A subclass calls initiateArtifactEncounterParameters with that race
 * before any option runs; the race is stored here and used later when the enemy party is built.
 * The four option classes (Attack, Sneak, Hide, TryToLeave) set ending text and may change unit
 * positions or damage units. Any path that leads to a fight goes through
 * initiateBattleConsequences, which sets the enemy party and loot, sends the player to the battle
 * screen and ends reuse of the event.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventArtifactEncounter extends Event {

    /**
     * Set only by initiateArtifactEncounterParameters; if that is not called first, the enemy
     * party is built from a null race.
     */
    private Unit.Race race;

    protected void initiateArtifactEncounterParameters(Unit.Race race) {
        this.race = race;
        type = EventMap.EventType.artifact;
        initialPlaceImagePath = "events/EventArtifactEncounter.jpg";
        initiateUnSafeEventParameters();
    }

    /**
     * Shared by every fighting path, so any change to loot or the end screen applies to all four
     * options.
     */
    protected void initiateBattleConsequences(){
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        // The two draws give a 16% chance (0.2 × 0.8) of an extra artifact and a 4% chance (0.2 ×
        // 0.2) of potions, on top of the artifact standardGain always adds.
        if (Math.random() < 0.2){
            if (Math.random() < 0.8){
                gainArtifacts(null, null, null);
            } else {
                gainPotions(null, false);
            }
        }
        standardGain();
        eventEndScreen = Screen.Types.BattleScreen;
        reusable = false;
    }

    /**
     * Subclasses can override this to change the guaranteed reward without touching the random
     * bonus above.
     */
    protected void standardGain(){
        gainArtifacts(null, null, null);
    }

    public class Attack extends EventOption {

        /**
         * Without an argument, availability is left at whatever EventOption sets by default.
         */
        public Attack() {
        }

        public Attack(boolean available){
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        @Override
        public void consequence() {
            initiateBattleConsequences();
        }
    }

    public class Sneak extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to sneak up and attack unexpectedly";
            optionTextRU = "Попробовать подкраться и напасть неожиданно";
        }

        @Override
        public void consequence() {
            // One draw splits into four bands: below 0.5 (50%) enemy positions are shuffled, 0.5
            // to 0.6 (10%) nothing changes, 0.6 to 0.9 (30%) the player's positions are shuffled,
            // and 0.9 or above (10%) player units take damage.
            double chance = Math.random();
            if (chance < 0.5){
                endingOptionTextEN = "You sneak up on the enemy";
                endingOptionTextRU = "Вы незаметно подкрадываетесь к врагу";
                randomizeUnitsPositions(EffectedParty.enemiesParty);
            } else if (chance < 0.6){
                endingOptionTextEN = "You created too much noise and you were noticed";
                endingOptionTextRU = "Вы создали слишком много шума и вас заметили";
            } else if (chance < 0.9){
                endingOptionTextEN = "Unexpectedly, you find yourself surrounded";
                endingOptionTextRU = "Неожиданно, вы обнаруживаете себя окруженным";
                randomizeUnitsPositions(EffectedParty.playersParty);
            } else {
                endingOptionTextEN = "You were damaged by enemies traps";
                endingOptionTextRU = "Вы попали в расставленные врагами ловушки";
                percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.2f,0.4f);
            }
            // A fight follows in every band; the roll only changes the setup before it.
            initiateBattleConsequences();
        }
    }

    public class Hide extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to hide";
            optionTextRU = "Попробовать скрыться";
        }

        @Override
        public void consequence() {
            // Only this option can avoid the fight; half the time no battle state is set.
            if (Math.random() < 0.5){
                endingOptionTextEN = "You were not noticed";
                endingOptionTextRU = "Вас не заметили";
            } else {
                endingOptionTextEN = "You did not manage to hide";
                endingOptionTextRU = "Вам не удалось скрыться";
                // This is 30% of the failed half, so 15% overall, and the shuffle happens before
                // the battle is set up.
                if (Math.random() < 0.3){
                    randomizeUnitsPositions(EffectedParty.playersParty);
                }
                initiateBattleConsequences();
            }
        }
    }

    public class TryToLeave extends EventOption {

        public TryToLeave(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Leave";
            optionTextRU = "Уйти";
        }

        @Override
        public void consequence() {
            // Leaving works on the other 25%, and then no ending text is set here.
            if (Math.random() < 0.75){
                endingOptionTextEN = "This is an ambush";
                endingOptionTextRU = "Это засада";
                initiateBattleConsequences();
                // Here the player's positions are shuffled after the battle setup, not before it
                // as in Hide.
                randomizeUnitsPositions(EffectedParty.playersParty);
            }
        }
    }
}
