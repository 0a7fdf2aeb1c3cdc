/*
 * Base for potion shop events of a given race, starting as a safe place with four top-level
 * options. Steal and Attack have no consequence of their own; each only asks a question and
 * carries a confirmation sub-option that does the work. Both confirmations can turn the event
 * unsafe and non-reusable. The potions offered, stolen or looted come from
 * getAvailablePotionClasses, so they scale with the event level. The race passed in picks the
 * enemy unit and also limits who may use the donation option.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public abstract class EventPotionShop extends Event{
    private Unit.Race race;
    /**
     * Set after any steal attempt, success or not; Steal reads it to decide whether it is
     * available.
     */
    private boolean stealWasPerformed = false;

    protected void initiatePotionShopParameters(Unit.Race race){
        this.race = race;
        type = EventMap.EventType.potionShop;
        setStandardInitialPlaceImagePath();
        initiateSafeEventParameters();

        eventOptions.add(new BuyPotions());
        // The confirmation is attached to the option just added, which is the list's last element;
        // adding another option between these lines would attach it to the wrong parent.
        eventOptions.add(new Steal());
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new StealConfirmation());
        eventOptions.add(new Attack());
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new AttackConfirmation());
        eventOptions.add(new GoldDonation());


    }
    private void setPotionShopEnemiesParty(){
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 4, 6);
    }
    /**
     * Level thresholds widen the choice: below 5 gives cure and experience, 5 and 6 add
     * temporalEffect, and 7 or more gives every class. For example, level 6 yields three classes.
     */
    private Potion.PotionClass[] getAvailablePotionClasses(){
        if(level < 5 ) return new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.experience};
        else if(level < 7) return new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.temporalEffect, Potion.PotionClass.experience};
        else return Potion.PotionClass.values();
    }

    private class BuyPotions extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Buy potions";
            optionTextRU = "Купить зелья";

        }
        public void consequence() {
            setActiveItemsForSale(0);
            // Stock is generated only when a refresh is flagged, and the flag is then cleared, so
            // later visits see the same potions instead of a new roll.
            if(optionNeedsRefresh) {
                optionNeedsRefresh = false;
                Potion.PotionClass[] pcs = getAvailablePotionClasses();
                setPotionsToSell(pcs, false);
                setFoodShopParameters(null);
            }
            buyFoodAvailable = true;
            eventEndScreen = Screen.Types.ItemShopScreen;

        }
    }
    private class Steal extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Try to steal";
            optionTextRU = "Попробовать обокрасть";
            mainTextEN = "Do you really want to steal?";
            mainTextRU = "Вы действительно хотите совершить кражу?";
            available = !stealWasPerformed;
            eventRestartAvailable = true;
        }



    }
    private class StealConfirmation extends EventOption{
        protected void initiateOptionParameters() {
            // A Burglar hero succeeds half the time; any other class succeeds one time in five.
            chanceOfSuccess = GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass == Unit.UnitClass.Burglar ? 0.5f : 0.2f;
            optionTextEN = "Yes! I am willing to take the risk";
            optionTextRU = "Да! Я готов рискнуть";
        }
        public void consequence() {
            if(Math.random()< chanceOfSuccess){
                endingOptionTextEN = "You managed to steal unnoticed";
                endingOptionTextRU = "Вам удалось незаметно совершить кражу";
                Potion.PotionClass[] pcs = getAvailablePotionClasses();
                gainPotions(pcs, false);
            }else{
                endingOptionTextEN = "How dare you touch my stuff! Get out get out of here!";
                endingOptionTextRU = "Как ты смеешь трогать мои вещи! Выметайтесь вон отсюда!";
                changeReputation(0.5f, false, false);
                initiateUnSafeEventParameters();
                reusable = false;
            }
            stealWasPerformed = true;
        }


    }
    private class Attack extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть";
            mainTextEN = "Do you really want to attack?";
            mainTextRU = "Вы действительно хотите напасть?";
            eventRestartAvailable = true;
        }
    }
    private class AttackConfirmation extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Yes! I need their stuff!";
            optionTextRU = "Да! Мне нужно их добро!";
        }
        public void consequence() {
            initiateUnSafeEventParameters();
            reusable = false;
            setPotionShopEnemiesParty();
            gainGold(1.0f, null);
            setActiveItemsForSale(0);
            // An empty shop stock falls back to fresh potions from the level's classes. Otherwise
            // the loot mirrors the stock by class name: for example, three stocked potions give a
            // list of three names with size 3.
            if(currentItemsForSale.itemsInTheBag.isEmpty()) {
                Potion.PotionClass[] pcs = getAvailablePotionClasses();
                gainPotions(pcs, false);
            }else {
                ArrayList<String> list = new ArrayList<>();
                int size = currentItemsForSale.itemsInTheBag.size();
                for(Item item : currentItemsForSale.itemsInTheBag){
                    list.add(item.getClass().getSimpleName());
                }
                addItemsInTheBag(list, size, 1,2);
            }
            changeReputation(2.0f, false, false);
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }
   private class GoldDonation extends EventOption{
       protected void initiateOptionParameters() {
           optionTextEN = "Ask congeners to donate you some gold";
           optionTextRU = "Попросить у соплеменников немного золота";
           // Offered once, and only to a player of the shop's own race; reputation above 140
           // raises the odds from 0.25 to 0.7.
           available =  canUseOnlyOnce() && playerRaceEquals(race, true);
           chanceOfSuccess = GrimWanderings.getInstance().parametersParty.currentReputation > 140 ? 0.7f : 0.25f;

       }
       public void consequence() {
           if(Math.random()< chanceOfSuccess){
               endingOptionTextEN = "They agreed to give you a little bit of gold";
               endingOptionTextRU = "Вам согласились выдать немного золота";
               gainGold(0.5f, null);
           }else{
               endingOptionTextEN = "Your request was rejected";
               endingOptionTextRU = "Ваша просьба была отклонена";
           }
       }
   }

}
