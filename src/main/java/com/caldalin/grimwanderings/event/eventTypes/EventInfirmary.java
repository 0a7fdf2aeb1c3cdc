/*
 * Sets up a healer's settlement event tied to one race, with inner option classes that share the
 * enclosing event's state. initiateInfirmaryParameters must run first: it stores the race, marks
 * the event safe and builds four top-level options. The steal and attack options each hold a
 * confirmation child. Healing and shopping lead to the hire or item shop screen. A failed theft or
 * an attack makes the event unsafe and non-reusable, and the attack starts a battle against the
 * stored race.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.item.potions.PotionId1HealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId2BigHealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId3ResurrectionPotion;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

public abstract class EventInfirmary extends Event {
	
	/**
	 * This is the only race used for the enemy party if the player attacks.
	 */
	private Unit.Race race;
	
	protected void initiateInfirmaryParameters(Unit.Race race) {
		this.race = race;
		type = EventMap.EventType.infirmary;
		setStandardInitialPlaceImagePath();
		
		initiateSafeEventParameters();
		eventOptions.add(new Heal());
		eventOptions.add(new BuyPotions());
		eventOptions.add(new Steal());
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StealConfirmation());
		eventOptions.add(new Attack());
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new AttackConfirmation());
	}
	
	private class Heal extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Heal";
			optionTextRU = "Лечиться";
		}

		@Override
		public void consequence() {
			// This shows the hire screen with healingServicesAvailable set, and skips the refresh
			// check that the shop option uses.
			setActiveHirePartyAndInitialParameters(0);
			healingServicesAvailable = true;
			eventEndScreen = Screen.Types.HireScreen;

		}

	}
	
	private class BuyPotions extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Buy potions and food";
			optionTextRU = "Купить зелий и провизии";
			
		}

		@Override
		public void consequence() {
			setActiveItemsForSale(0);
			if(optionNeedsRefresh) {
				optionNeedsRefresh = false;
				// The stock is emptied before refilling, so each refresh starts from nothing
				// rather than adding to earlier potions.
				currentItemsForSale.clear();
				randomizePriceCoefficient((float) 0.4, (float) 0.6);
				int min = 1;
				int max1, max2, max3;
				// Half the time the shop is well stocked, with upper bounds of 5 healing, 3 big
				// healing and 3 resurrection potions. Otherwise every upper bound collapses to
				// min, so each count is drawn between 1 and 1.
				if(Math.random() < 0.5) {
					max1 = 5;
					max2 = 3;
					max3 = 3;
				} else {
					max1 = min;
					max2 = min;
					max3 = min;
				}
				currentItemsForSale.addItemInTheBag(new PotionId1HealingPotion(), UtilityFunctions.intRandomBetween(min, max1));
				currentItemsForSale.addItemInTheBag(new PotionId2BigHealingPotion(), UtilityFunctions.intRandomBetween(min, max2));
				currentItemsForSale.addItemInTheBag(new PotionId3ResurrectionPotion(), UtilityFunctions.intRandomBetween(min, max3));
				
				// Food stock is added after the potions in the same refresh.
				setFoodShopParameters(null);
			}
			buyFoodAvailable = true;
			eventEndScreen = Screen.Types.ItemShopScreen;

		}

	}
	
	private boolean stealWasPerformed = false;
	private class Steal extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Try to steal";
			optionTextRU = "Попробовать обокрасть";
			mainTextEN = "Do you really want to steal?";
			mainTextRU = "Вы действительно хотите совершить кражу?";
			// Once a theft attempt, successful or not, sets the flag, reinitiating this option
			// marks it unavailable.
			available = !stealWasPerformed;
			eventRestartAvailable = true;
		}

	}
	
	private class StealConfirmation extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			chanceOfSuccess = GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass == Unit.UnitClass.Burglar ? (float) 0.5 : (float) 0.2;
			optionTextEN = "Yes! I am willing to take the risk";
			optionTextRU = "Да! Я готов рискнуть";
		}

		@Override
		public void consequence() {
			if(Math.random() < chanceOfSuccess) {
				endingOptionTextEN = "You managed to steal unnoticed";
				endingOptionTextRU = "Вам удалось незаметно совершить кражу";
				// Success grants only cure-class potions; the other two filters are left null.
				ArrayList<String> potions = filterPotions(new Potion.PotionClass[] {Potion.PotionClass.cure}, null, null);
				addItemsInTheBag(potions, 2, 2, 3);
				
			} else {
				endingOptionTextEN = "How dare you touch my stuff! Get out get out of here!";
				endingOptionTextRU = "Как ты смеешь трогать мои вещи! Выметайтесь вон отсюда!";
				// Failure changes reputation by 0.5 and ends the safe, reusable state without
				// setting a battle screen. The flag below is set on both outcomes.
				changeReputation((float) 0.5, false, false);
				initiateUnSafeEventParameters();
				reusable = false;
			}
			stealWasPerformed = true;
		}

	}
	
	private class Attack extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Attack!";
			optionTextRU = "Напасть";
			mainTextEN = "Do you really want to attack a peaceful settlement?";
			mainTextRU = "Вы действительно хотите напасть на мирное селение?";
			eventRestartAvailable = true;
		}

	}
	
	private class AttackConfirmation extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Yes! Slaughter them all!";
			optionTextRU = "Да! Перебить их всех!";
		}

		@Override
		public void consequence() {
			initiateUnSafeEventParameters();
			reusable = false;
			
			setInfirmaryEnemiesParty();
			gainFood((float) 1.5, null);
			gainPotions(new Potion.PotionClass[] {Potion.PotionClass.cure}, false);
			// Attacking yields food at 1.5, cure potions and a reputation change of 3, six times
			// the change from a failed theft.
			changeReputation(3, false, false);
			eventEndScreen = Screen.Types.BattleScreen;
		}

	}
	
	private void setInfirmaryEnemiesParty() {
		// Enemies come only from the stored race. The party is then read back from the shared game
		// instance to add sub levels.
		setEnemyPartyWithUnits(new Unit.Race[] {race});
		addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 3, 5);
	}

}
