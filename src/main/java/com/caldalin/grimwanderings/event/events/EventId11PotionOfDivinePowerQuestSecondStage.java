/*
 * The dragon-cliff stage of the QuestId6PotionOfDivinePower quest offers three quest options:
 * persuading the dragon, buying its blood, or attacking. Each option picks its ending text and may
 * set up a dragon fight through the shared initiateBattleParameters helper. Each then calls
 * questNextStagePromotion, so the quest moves on whatever the outcome.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId11PotionOfDivinePowerQuestSecondStage extends Event {

    @Override
    protected void initiateEventParameters() {
        id = 11;
        type = EventMap.EventType.quest;
        level = 7;
        nameEN = "Dragon cliff";
        nameRU = "Драконьи скалы";
        eventMainTextEN =
                "You climbed the dragon cliffs. A magnificent dragon flew up to you and stared at you curiously";
        eventMainTextRU =
                "Вы поднялись на драконьи скалы. К вам подлетел величественный дракон и с любопытством уставился на вас";
        setStandardInitialPlaceImagePath();
        eventOptions.add(new Persuasion());
        eventOptions.add(new BuyIngredient());
        eventOptions.add(new Attack());
    }

    private class Persuasion extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Tell dragon about your mission and try to convince him to give you few drops of his blood";
            optionTextRU =
                    "Попытаться убедить дракона отдать несколько капель своей крови, рассказав ему о своей миссии";
            available = reputationOver(0, true);
        }

        @Override
        public void consequence() {
            // Math.random() returns a value in [0, 1), so this is an even chance; on the other
            // half the dragon fights instead of giving blood.
            if (Math.random() < 0.5f) {
                endingOptionTextEN = "The dragon agreed to give you some of his blood";
                endingOptionTextRU = "Дракон согласился дать вам немного своей крови";
                gainExperience(0.5f, null);
            } else {
                endingOptionTextEN =
                        "I do not care about your affairs. You dare to come to our mountains and you will die for this";
                endingOptionTextRU =
                        "Мне нет дела до ваших дел. Аы осмелились прийти в наши горы и за это вы поплатитесь смертью";
                initiateBattleParameters();
            }
            // This call sits outside the if, so both the agreement and the battle advance the
            // quest.
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }

    private class BuyIngredient extends EventOption {
        /**
         * Both prices are rolled once in initiateOptionParameters and reused in consequence, so
         * the amounts taken from the party match the offer shown in the option text.
         */
        private int goldPoisonCost;
        private int foodPoisonCost;

        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            goldPoisonCost = UtilityFunctions.intRandomBetween(1500, 2000);
            foodPoisonCost = UtilityFunctions.intRandomBetween(150, 200);
            // Reputation changes only the odds, not whether the option is shown. For example, a
            // roll of 0.6 succeeds when reputation is over zero (0.6 < 0.9) but fails otherwise
            // (0.6 >= 0.4), which starts a battle.
            chanceOfSuccess = reputationOver(0, false) ? 0.9f : 0.4f;
            optionTextEN = "Try to buy blood. Offer " + goldPoisonCost
                    + " gold and " + foodPoisonCost + " food for it";
            optionTextRU = "Попытаться купить кровь. Предложить за нее "
                    + goldPoisonCost + " золота и " + foodPoisonCost + " еды";
            // Each threshold is one below its price, so with whole amounts and a strict
            // comparison, being over cost - 1 means holding at least the cost; an offer of 1700
            // gold then passes with exactly 1700.
            available = goldOver(goldPoisonCost - 1, false) && foodOver(foodPoisonCost - 1, false);
        }

        @Override
        public void consequence() {
            if (Math.random() < chanceOfSuccess) {
                endingOptionTextEN = "You managed to buy blood";
                endingOptionTextRU = "Вам удалось приобрести кровь";
                // Gold and food are deducted only on success; a refused offer costs nothing but
                // leads to a fight.
                changePartyGoldAmount(-goldPoisonCost);
                changePartyFoodAmount(-foodPoisonCost);
            } else {
                endingOptionTextEN =
                        "We are not going to trade with you, prepare to die!";
                endingOptionTextRU =
                        "Мы не собираемся торговать с тобой, готовься к смерти!";
                initiateBattleParameters();
            }
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence() {
            // Attacking always ends in battle, yet the quest advances exactly as it does for the
            // other options.
            initiateBattleParameters();
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }

    /**
     * All three options share this helper, so every dragon fight is built the same way, and
     * setting eventEndScreen to BattleScreen sends the event into combat.
     */
    private void initiateBattleParameters() {
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Dragon});
        // This step works on the global enemy party, so it has to run after setEnemyPartyWithUnits
        // has placed the dragon there.
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 2, 3, 1, 3);
        eventEndScreen = Screen.Types.BattleScreen;
    }
}
