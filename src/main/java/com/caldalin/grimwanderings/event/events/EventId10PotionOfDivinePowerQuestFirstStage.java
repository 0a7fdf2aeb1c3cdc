/*
 * Runs the level 7 quest event 10, a spider's den where the party has to get poison. It offers
 * three quest options: persuade, buy, or attack. Each option's consequence calls
 * questNextStagePromotion for QuestId6PotionOfDivinePower on every branch, so the quest moves on
 * whichever choice is taken and whatever the roll gives. Failed rolls and the attack option all go
 * through initiateBattleParameters. That method fills the enemy party held by the GrimWanderings
 * singleton and sets eventEndScreen, so the event ends in a battle.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId10PotionOfDivinePowerQuestFirstStage extends Event {

    @Override
    protected void initiateEventParameters() {

        id                      = 10;
        type                    = EventMap.EventType.quest;
        level                   = 7;
        nameEN                  = "Spider's den";
        nameRU                  = "Паучье логово";
        eventMainTextEN         = "You entered the spider's den. There certainly will be a suitable specimen for collecting poison";
        eventMainTextRU         = "Вы зашли в паучье логово. Здесь наверняка найдется подходящая особь для сбора яда";
        setStandardInitialPlaceImagePath();

        eventOptions.add(new Persuasion());
        eventOptions.add(new BuyIngredient());
        eventOptions.add(new Attack());
    }

    /**
     * This is the only route into combat here; persuasion failure, purchase failure and the Attack
     * option all share it.
     */
    private void initiateBattleParameters(){
        setEnemyPartyWithUnits(new Unit.Race[] {Unit.Race.Spider});
        // Works on the enemy party held by the game singleton rather than a local copy, so the
        // battle screen can read the change.
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 2, 3, 1, 3);
        // Choosing the battle screen as the end screen is what turns an option's outcome into a
        // fight.
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Persuasion extends Event.EventOption {
        protected void initiateOptionParameters(){
            questOption = true;
            optionTextEN = "Try to persuade the leader of the spider's colony to give a few drops of poison";
            optionTextRU = "Попытаться убедить предводителя паучьей колонии отдать несколько капель яда";
            // This runs when the option's parameters are set up, not when the player chooses, so
            // it reflects reputation at that moment.
            available = reputationUnder(0, true);
        }

        @Override
        public void consequence() {
            // Even odds: below 0.5 the poison is won peacefully and gainExperience(0.5f, null) is
            // called; otherwise the battle is set up.
            if (Math.random() < 0.5){
                endingOptionTextEN = "You managed to get the poison without a fight";
                endingOptionTextRU = "Вам удалось добыть яд без боя";
                gainExperience(0.5f, null);
            }
            else {
                endingOptionTextEN = "Nobody is going to listen to you, get ready for battle";
                endingOptionTextRU = "Никто не собирается вас слушать, готовьтесь к бою";
                initiateBattleParameters();
            }
            // Called on both branches, so a failed persuasion still advances the quest.
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }

    private class BuyIngredient extends Event.EventOption {

        /**
         * Both prices are rolled once in initiateOptionParameters, so the offer text, the
         * availability check and the deduction all use the same numbers.
         */
        private int goldPoisonCost;
        private int foodPoisonCost;

        protected void initiateOptionParameters(){
            questOption = true;
            goldPoisonCost = UtilityFunctions.intRandomBetween(1500,2000);
            foodPoisonCost = UtilityFunctions.intRandomBetween(150,200);
            // The odds are 0.9 when reputationUnder(0, false) holds and 0.4 otherwise; consequence
            // compares Math.random() against this value.
            chanceOfSuccess = reputationUnder(0, false) ? 0.9f : 0.4f;
            optionTextEN = "Try to buy poison. Offer " + goldPoisonCost + " gold and " + foodPoisonCost + " food for it";
            optionTextRU = "Попытаться купить яд. Предложить за него " + goldPoisonCost + " золота и " + foodPoisonCost + " еды";
            // Passes cost minus one: a rolled price of 1700 gold becomes goldOver(1699, false), so
            // a party holding exactly the price is meant to qualify.
            available = goldOver(goldPoisonCost - 1, false) && foodOver(foodPoisonCost - 1, false);
        }

        @Override
        public void consequence() {
            // Gold and food are deducted only on success; a refused purchase costs nothing but
            // leads to battle.
            if (Math.random() < chanceOfSuccess){
                endingOptionTextEN = "You managed to buy poison";
                endingOptionTextRU = "Вам удалось приобрести яд";
                changePartyGoldAmount(-goldPoisonCost);
                changePartyFoodAmount(-foodPoisonCost);
            }
            else {
                endingOptionTextEN = "We are not going to trade with you, prepare to die!";
                endingOptionTextRU = "Мы не собираемся торговать с тобой, готовься к смерти!";
                initiateBattleParameters();
            }
            // Promotion also happens after a refused purchase, so the quest advances either way.
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }

    private class Attack extends Event.EventOption {
        protected void initiateOptionParameters(){
            questOption = true;
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence() {
            // No roll here: Attack always sets up the spider battle and then advances the quest.
            initiateBattleParameters();
            questNextStagePromotion("QuestId6PotionOfDivinePower");
        }
    }


}
