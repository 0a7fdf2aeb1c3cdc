/*
 * Shop event run by one race. It starts as a safe event with a fixed tree of options: buying,
 * stealing behind a confirmation step, asking for food, a quest step, and attacking behind a
 * confirmation step. The stealWasPerformed field is shared between options: StealConfirmation sets
 * it, and Steal reads it to decide whether it can be offered. A failed theft or a confirmed attack
 * switches the event to unsafe parameters and makes it non-reusable. The attack also turns the
 * shop's current stock into loot.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

public abstract class EventArtifactShop extends Event {

    /**
     * Set by initiateArtifactShopParameters and read by FoodDonation and by the enemy party setup,
     * so it must be set before those options run.
     */
    private Unit.Race race;

    /**
     * Once true it stays true for this event instance, whether the theft succeeded or failed.
     */
    private boolean stealWasPerformed = false;

    protected void initiateArtifactShopParameters(Unit.Race race) {
        this.race = race;
        type = EventMap.EventType.artifactShop;
        setStandardInitialPlaceImagePath();
        initiateSafeEventParameters();
        eventOptions.add(new BuyArtifacts());
        eventOptions.add(new Steal());
        // get(size - 1) is the Steal just added, so StealConfirmation becomes its sub-option;
        // adding any option between these two lines would attach the confirmation to the wrong
        // parent.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StealConfirmation());
        eventOptions.add(new FoodDonation());
        eventOptions.add(new StagePromotionQuestId12SwordOfJustice());
        eventOptions.add(new Attack());
        // Same pattern: AttackConfirmation must be nested under the Attack added on the line
        // above.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new AttackConfirmation());
    }

    /**
     * Used only when an attack is confirmed; it builds the shop owners' party from the stored race
     * and then adds extra sub-levels to it.
     */
    private void setArtifactShopEnemiesParty(){
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6,
                4, 6);
    }

    private class BuyArtifacts extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Go to the artifacts shop";
            optionTextRU = "Пройти в магазин артефактов";
        }

        @Override
        public void consequence() {
            // Slot 0 is selected before any refresh, so new stock goes into the same bag that
            // AttackConfirmation later reads.
            setActiveItemsForSale(0);
            // The stock is built again only when the flag is set, so leaving and coming back keeps
            // the same goods until it is set again.
            if (optionNeedsRefresh){
                optionNeedsRefresh = false;
                int minItems;
                int maxItems;
                // The item count range grows with level: level 4 gives 1 to 3, level 5 or 6 gives
                // 2 to 4, and level 7 or above gives 3 to 5.
                if (level < 5){
                    minItems = 1;
                    maxItems = 3;
                } else if (level < 7){
                    minItems = 2;
                    maxItems = 4;
                } else {
                    minItems = 3;
                    maxItems = 5;
                }
                setArtifactsToSell(null, null, minItems, maxItems);
            }
            eventEndScreen = Screen.Types.ItemShopScreen;
        }
    }
    private class Steal extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to steal";
            optionTextRU = "Попробовать обокрасть";
            mainTextEN = "Do you really want to steal?";
            mainTextRU = "Вы действительно хотите совершить кражу?";
            // Availability depends on the shared flag, so once a theft is tried, by either
            // outcome, this option is no longer offered.
            available = !stealWasPerformed;
            eventRestartAvailable = true;
        }
    }

    private class StealConfirmation extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            // A Burglar hero has a 50% chance and every other class 20%; the chance is fixed here,
            // not at the moment of the roll.
            chanceOfSuccess = GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass ==
                    Unit.UnitClass.Burglar ? 0.5f : 0.2f;
            optionTextEN = "Yes! I am willing to take the risk";
            optionTextRU = "Да! Я готов рискнуть";
        }

        @Override
        public void consequence() {
            if (Math.random() < chanceOfSuccess){
                endingOptionTextEN = "You managed to steal unnoticed";
                endingOptionTextRU = "Вам удалось незаметно совершить кражу";
                // A successful theft gives one artifact, passed as the third argument.
                gainArtifacts(null, null, 1);
            } else {
                endingOptionTextEN = "How dare you touch my stuff! Get out get out of here!";
                endingOptionTextRU = "Как ты смеешь трогать мои вещи! Выметайтесь вон отсюда!";
                changeReputation(0.5f, false, false);
                // Failure turns the shop into an unsafe event and ends its reuse, so the player
                // cannot come back to trade.
                initiateUnSafeEventParameters();
                reusable = false;
            }
            stealWasPerformed = true;
        }
    }

    private class FoodDonation extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            // Strictly above 140 reputation is needed for 75%; exactly 140 still gets 25%.
            chanceOfSuccess = GrimWanderings.getInstance().parametersParty.currentReputation > 140 ?
                    0.75f : 0.25f;
            optionTextEN = "Ask congeners to donate you some food";
            optionTextRU = "Попросить у соплеменников немного еды";
            // Offered only once, and only when the player's race matches the shop race.
            available = canUseOnlyOnce() && playerRaceEquals(race, true);
        }

        @Override
        public void consequence() {
            if (Math.random() < chanceOfSuccess){
                endingOptionTextEN = "They agreed to give you a little bit of food";
                endingOptionTextRU = "Вам согласились выдать немного продовольствия";
                gainFood(0.5f, null);
            } else {
                endingOptionTextEN = "Your request was rejected";
                endingOptionTextRU = "Ваша просьба была отклонена";
            }
        }
    }

    private class Attack extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть";
            mainTextEN = "Do you really want to attack?";
            mainTextRU = "Вы действительно хотите напасть?";
            // Hidden when a quest is at the player's position or a quest option comes before this
            // one, so attacking cannot skip a quest step.
            available = noQuestsOnCurrentPlayersPosition() && !isQuestsOptionsBeforeThisOption();
            eventRestartAvailable = true;
        }
    }

    private class AttackConfirmation extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Yes! I need their stuff!";
            optionTextRU = "Да! Мне нужно их добро!";
        }

        @Override
        public void consequence() {
            // These match a failed theft: the shop becomes unsafe and non-reusable before the
            // battle is set up.
            initiateUnSafeEventParameters();
            reusable = false;
            setArtifactShopEnemiesParty();
            gainGold(1.0f, null);
            setActiveItemsForSale(0);
            // An empty bag, for example when the shop was never opened, is replaced by 3 to 5
            // random artifacts.
            if (currentItemsForSale.itemsInTheBag.isEmpty()){
                gainArtifacts(null, null, UtilityFunctions.intRandomBetween(3, 5));
            } else {
                ArrayList<String> itemsNames = new ArrayList<>();
                int itemsAmount = currentItemsForSale.itemsInTheBag.size();
                // Each item adds its class name, so two items of the same class add the same name
                // twice; the count passed below is the full bag size.
                for (Item item : currentItemsForSale.itemsInTheBag){
                    itemsNames.add(item.getClass().getSimpleName());
                }
                addItemsInTheBag(itemsNames, itemsAmount, 1, 1);
            }
            // This reputation change uses 2.0 against 0.5 for a failed theft.
            changeReputation(2.0f, false, false);
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }

    private class StagePromotionQuestId12SwordOfJustice extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            // Marking this as a quest option is what isQuestsOptionsBeforeThisOption can see,
            // which can hide Attack.
            questOption = true;
            feature.put(Feature.quest, null);
            optionTextEN = "Ask Febur what he knows about the sword of justice";
            optionTextRU = "Спросить Фебура что ему известно о мече правосудия";
            // Shown only while the quest is not completed and its current stage is at this
            // position.
            available = !completedQuestPresenceCheck("QuestId12SwordOfJustice") &&
                    questInThisPosition("QuestId12SwordOfJustice", true);
        }

        @Override
        public void consequence() {
            endingOptionTextEN =  "He tells you that the sword of justice has long been kept by " +
                    "the sphinxes and tells you about its approximate location";
            endingOptionTextRU = "Он рассказывает вам о том, что меч правосудия уже давным " +
                    "давно храниться у сфинксов и рассказывает вам о его примерном местоположении";
            questNextStagePromotion("QuestId12SwordOfJustice");
        }
    }
}
