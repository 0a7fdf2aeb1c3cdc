/*
 * Supplies the image for a battle where enemies attack victims, plus three public option classes
 * that subclasses can add themselves, since initiateBattleHelpParameters registers no options.
 * Each option changes reputation first, with its own pair of flags, and then may set up the fight
 * through initiateBattleConsequences.
 */
package com.caldalin.grimwanderings.event.eventTypes;

//Battle where enemies attack victims, with options to help the victims, kill everyone or negotiate
public abstract class EventBattleHelp extends EventBattle {

    protected void initiateBattleHelpParameters(){
        initiateBattleParameters("events/EventBattleHelp.jpg");
    }

    public class Help extends EventOption {
        public Help(){
            super();
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Help the victims";
            optionTextRU = "Помочь пострадавшим";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "You start battle with enemies";
            endingOptionTextRU = "Вы вступаете в бой с врагами";
            // The flags differ by option: Help passes (true, true), SlayThemAll passes (false,
            // true) and Negotiation passes (true, false).
            changeReputation(1, true, true);
            initiateBattleConsequences();
        }
    }

    public class SlayThemAll extends EventOption {
        public SlayThemAll(){
            super();
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Kill all indiscriminately";
            optionTextRU = "Перебить всех без разбора";
        }

        @Override
        public void consequence() {
            changeReputation(1, false, true);
            // Only SlayThemAll adds a random bonus, here with argument 0.1.
            gainRandomBonus(0.1f);
            initiateBattleConsequences();
        }
    }

    public class Negotiation extends EventOption {
        public Negotiation(){
            super();
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to convince the relatives to stop the lawlessness";
            optionTextRU = "Попытаться убедить сородичей прекратить беспредел";
            // Shown only when playerRaceEquals(race, true) holds for this event's race.
            available = playerRaceEquals(race, true);
        }

        @Override
        public void consequence() {
            changeReputation(1, true, false);
            // Fails with probability 0.3 and then falls back to the battle setup. In the other 70%
            // no battle is set up and fame is gained instead.
            if (Math.random() < 0.3F){
                endingOptionTextEN = "You can not convince relatives";
                endingOptionTextRU = "Вам не удается убедить сородичей";
                initiateBattleConsequences();
            }
            else {
                endingOptionTextEN = "You convinced relatives";
                endingOptionTextRU = "Вам удается убедить сородичей";
                gainFame(1F);
            }

        }
    }
}
