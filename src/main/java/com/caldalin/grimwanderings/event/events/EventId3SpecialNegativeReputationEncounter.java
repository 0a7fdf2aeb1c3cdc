/*
 * Runs a special event where a small detachment hunts the party and offers five responses, each of
 * which either ends peacefully or leads into a battle. The event level comes from the party's
 * current map position. The two buyout options read it to price their offer, and the battle setup
 * reads it to pick the enemy race. The direct attack and every failed roll call
 * initiateBattleConsequences, which builds the enemy party, grants a bonus and switches the end
 * screen to battle.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId3SpecialNegativeReputationEncounter extends Event {

    @Override
    protected void initiateEventParameters() {
        // Level is taken from the current map position before the options are constructed.
        // BuyoutSmall and BuyoutFull read it through the outer instance to compute their price,
        // and initiateBattleConsequences passes it when drawing the enemy race.
        this.level = GrimWanderings.getInstance().parametersEventMap.currentPartyPosition.level;
        this.type = EventMap.EventType.special;
        this.setStandardInitialPlaceImagePath();
        this.nameEN = "Bounty hunting";
        this.nameRU = "Охота за головами";

        this.eventMainTextEN = "You notice that you are gradually overtaken by a small detachment. Most likely there is a reward for your head and many are willing to receive it";
        this.eventMainTextRU = "Вы замечаете, что вас постепенно настигает небольшой отряд. Скорей всего за вашу голову назначена награда и многие не прочь ее получить";

        this.eventOptions.add(new Attack());
        this.eventOptions.add(new BuyoutSmall());
        this.eventOptions.add(new BuyoutFull());
        this.eventOptions.add(new TryToRun());
        this.eventOptions.add(new Intimidate());
    }

    /**
     * Goes straight to battle with no roll and no gold cost.
     */
    private class Attack extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Attack";
            this.optionTextRU = "Напасть";
        }

        @Override
        public void consequence() {
            initiateBattleConsequences();
        }
    }

    private class BuyoutSmall extends EventOption {

        private int price;

        @Override
        protected void initiateOptionParameters() {
            // Uses factor 0.5 where BuyoutFull uses 1, and the returned pair is passed as the two
            // bounds of the random price.
            int[] goldChangeAmount = getStandardGoldChangeAmount(0.5f, level);
            // The price is rolled once here, so the number shown in the option text, the
            // availability check and the gold later deducted in consequence are the same value.
            this.price = UtilityFunctions.intRandomBetween(goldChangeAmount[0], goldChangeAmount[1]);
            this.optionTextEN = "Try to pay off (offer " + this.price + " gold)";
            this.optionTextRU = "Попытаться откупиться (предложить " + this.price + " золота)";

            this.available = goldOver(this.price - 1, false);
        }

        @Override
        public void consequence() {
            // Math.random() returns a value in [0, 1), so paying off succeeds 40% of the time. A
            // roll of 0.25 deducts the price, while a roll of 0.55 starts the battle and takes no
            // gold.
            if (Math.random() < 0.4f) {
                this.endingOptionTextEN = "You managed to pay off";
                this.endingOptionTextRU = "Вам удалось откупиться";
                changePartyGoldAmount(-this.price);
            } else {
                this.endingOptionTextEN = "You must pay with blood for your atrocities";
                this.endingOptionTextRU = "Вы должны заплатить кровью за ваши злодеяния";
                initiateBattleConsequences();
            }
        }
    }

    private class BuyoutFull extends EventOption {

        private int price;

        @Override
        protected void initiateOptionParameters() {
            int[] goldChangeAmount = getStandardGoldChangeAmount(1f, level);
            this.price = UtilityFunctions.intRandomBetween(goldChangeAmount[0], goldChangeAmount[1]);
            this.optionTextEN = "Try to pay off (offer " + this.price + " gold)";
            this.optionTextRU = "Попытаться откупиться (предложить " + this.price + " золота)";

            this.available = goldOver(this.price - 1, false);
        }

        @Override
        public void consequence() {
            // Same flow as BuyoutSmall but with an 80% success chance, so only rolls of 0.8 and
            // above lead to battle, and in that case no gold is taken.
            if (Math.random() < 0.8f) {
                this.endingOptionTextEN = "You managed to pay off";
                this.endingOptionTextRU = "Вам удалось откупиться";
                changePartyGoldAmount(-this.price);
            } else {
                this.endingOptionTextEN = "You must pay with blood for your atrocities";
                this.endingOptionTextRU = "Вы должны заплатить кровью за ваши злодеяния";
                initiateBattleConsequences();
            }
        }
    }

    private class TryToRun extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Try to run away";
            this.optionTextRU = "Попытаться убежать";
        }

        @Override
        public void consequence() {
            // Escape succeeds 30% of the time at no cost. Otherwise the player's units have their
            // positions randomized before the battle is set up.
            if (Math.random() < 0.3f) {
                this.endingOptionTextEN = "You managed to run away";
                this.endingOptionTextRU = "Вам удалось убежать";
            } else {
                this.endingOptionTextEN = "You are overtaken";
                this.endingOptionTextRU = "Вас настигли";
                randomizeUnitsPositions(EffectedParty.playersParty);
                initiateBattleConsequences();
            }
        }
    }

    private class Intimidate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Try to frighten the enemies with the monstrous torture of your own warrior";
            this.optionTextRU = "Попытаться напугать врагов чудовищной пыткой собственного воина";
        }

        @Override
        public void consequence() {
            // The reputation change and the damage to the player's own units happen before the
            // roll, so they apply whether or not the enemies retreat. The 70% roll only decides
            // between ending without a fight and falling through to battle.
            changeReputation(1f, false, false);
            percentDamageRandomUnits(EffectedParty.playersParty, 1, 1, 0.5f, 0.7f);

            if (Math.random() < 0.7f) {
                this.endingOptionTextEN = "The enemies were terrified to behold the terrible sight and they retreated";
                this.endingOptionTextRU = "Враги ужаснулись созерцая ужасное зрелище и отступили";
            } else {
                this.endingOptionTextEN = "The enemies were not embarrassed at the sight of torture";
                this.endingOptionTextRU = "Враги не сильно смутились при виде пыток";
                initiateBattleConsequences();
            }
        }
    }

    /**
     * Shared by every path that ends in a fight. The enemy party is built from one race that
     * getRandomAvailableRace draws, for the current level, out of the fifteen listed. A random
     * bonus is then granted with factor 0.5, and the event is set to end on the battle screen.
     */
    private void initiateBattleConsequences() {
        setEnemyPartyWithUnits(new Unit.Race[]{getRandomAvailableRace(level, new Unit.Race[]{Unit.Race.Undead, Unit.Race.Dwarf, Unit.Race.Orc, Unit.Race.Human, Unit.Race.Elf, Unit.Race.Harpy, Unit.Race.Gnoll, Unit.Race.GoblinsOgres, Unit.Race.HumansElfs, Unit.Race.Cultist, Unit.Race.Werewolf, Unit.Race.LizardMan, Unit.Race.Medusa, Unit.Race.Naga, Unit.Race.Barbarian}, null)}, 6);
        this.gainRandomBonus(0.5f);
        this.eventEndScreen = Screen.Types.BattleScreen;
    }
}
