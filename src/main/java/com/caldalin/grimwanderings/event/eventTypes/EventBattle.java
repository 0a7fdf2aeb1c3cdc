/*
 * Abstract base for battle events. initiateBattleParameters picks one of five races at random and
 * marks the event as an unsafe battle, using an image path chosen by the subclass.
 * initiateBattleConsequences builds an enemy party of that race, gives a random bonus and fame,
 * and opens the battle screen. getRaceString turns the race into a localized phrase for event
 * text, and TryToPathBy decides whether passing by still starts the fight.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public abstract class EventBattle extends Event {

    /**
     * Protected so subclasses can read it or replace the random choice.
     */
    protected Unit.Race race;

    protected void initiateBattleParameters(String initialPlaceImagePath) {
        Unit.Race[] races = {Unit.Race.Undead, Unit.Race.Dwarf, Unit.Race.Orc, Unit.Race.Human,
                Unit.Race.Elf};
        // The bounds 0 and 4 index the five-entry array, so adding a race here also needs a larger
        // upper bound.
        race = races[UtilityFunctions.intRandomBetween(0, 4)];
        type = EventMap.EventType.battle;
        this.initialPlaceImagePath = initialPlaceImagePath;
        initiateUnSafeEventParameters();
    }

    protected void initiateBattleConsequences(){
        setEnemyPartyWithUnits(new Unit.Race[]{race}, null);
        standardGain();
        getFame(0.3f);
        eventEndScreen = Screen.Types.BattleScreen;
    }

    protected void standardGain(){
        // Subclasses can override this to change the reward.
        gainRandomBonus(0.8f);
    }

    protected String getRaceString(){
        switch (race){
            case Human:
                return GameSettings.languageEn ?  "a group of humans" :
                        "группа людей";
            case Undead:
                return GameSettings.languageEn ?  "a group of undead" :
                        "группа нежити";
            case Orc:
                return GameSettings.languageEn ?  "a group of orcs"
                        : "группа орков";
            case Dwarf:
                return GameSettings.languageEn ?  "a group of dwarfs"
                        : "группа гномов";
            case Elf:
                return GameSettings.languageEn ?  "a group of elves"
                        : "группа эльфов";
            // Any race outside these five, set by a subclass, gives null.
            default:
                return null;
        }
    }

    public class TryToPathBy extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Path by";
            optionTextRU = "Пройти мимо";
        }

        @Override
        public void consequence() {
            // A party of the hero's own race never attacks; any other race attacks with 75%
            // chance, and the other 25% lets the player pass.
            if (Math.random() < 0.75 && race != GrimWanderings.getInstance().unitParties.getPlayersHero().race){
                endingOptionTextEN = "You could not go unnoticed";
                endingOptionTextRU = "Вам не удалось остаться незамеченным";
                initiateBattleConsequences();
            }
        }
    }
}
