/*
 * Sets up a settlement event that is either a slave market or a mercenary camp. Its options are
 * inner classes that share the enclosing event's state. initiateHireParameters must run first: it
 * records the hire type, marks the event safe and builds the option tree, attaching each
 * confirmation as a child of the option added just before it. Consequences choose the next screen
 * through eventEndScreen, and a failed or hostile choice makes the event unsafe and non-reusable.
 * Two flags record whether a release or a food theft was already tried.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventHire extends Event {
	
	public enum HireTypes {slaveMarket, mercenary}
	/**
	 * HireTroops reads this later to pick its label; the builder branches on the parameter
	 * instead.
	 */
	private HireTypes hireType;
	
	protected void initiateHireParameters(HireTypes hireType) {
		this.type = EventMap.EventType.hire;
		this.hireType = hireType;
		setStandardInitialPlaceImagePath();
		
		initiateSafeEventParameters();
		eventOptions.add(new HireTroops());
		eventOptions.add(new BuyFood());
		if(hireType == HireTypes.slaveMarket) {
			sellUnitsAvailable = true;
			eventOptions.add(new Release());
			// get(size - 1) is the option just added, so the confirmation becomes its child rather
			// than a top-level option. StealFood and Attack follow the same pattern.
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ReleaseConfirmation());
		} else if(hireType == HireTypes.mercenary) {
			eventOptions.add(new StealFood());
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StealFoodConfirmation());
		}
		eventOptions.add(new Attack());
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new AttackConfirmation());
	}


	private class HireTroops extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			if(hireType == HireTypes.slaveMarket) {
				optionTextEN = "Buy or sell troops";
				optionTextRU = "Купить или продать войска";
			} else {
				optionTextEN = "Hire troops";
				optionTextRU = "Нанять войска";
			}
			
		}

		@Override
		public void consequence() {
			setActiveHirePartyAndInitialParameters(0);
			// Clearing the flag before rebuilding means the party is generated once and then kept
			// for later visits until the flag is set again.
			if(optionNeedsRefresh) {
				optionNeedsRefresh = false;
				int size1 = 3;
				int size2 = 5;
				// The bounds grow with level: below 5 gives 1 and 3, level 5 or 6 gives 2 and 4,
				// and 7 or more keeps the defaults of 3 and 5.
				if(level < 5) {
					size1 = 1;
					size2 = 3;
				}
				else if(level < 7) {
					size1 = 2;
					size2 = 4;
				}
				
				setHireParty(legalRaces, size1, size2, 4, 6);
			}
			eventEndScreen = Screen.Types.HireScreen;

		}

	}
	
	/**
	 * These races serve regular hiring, freed slaves and the enemy party when a fight starts here.
	 */
	private Unit.Race[] legalRaces =  {
			Unit.Race.Gnoll,
			Unit.Race.GoblinsOgres,
			Unit.Race.Harpy,
			Unit.Race.HumansElfs,
			Unit.Race.Werewolf,
			Unit.Race.Cultist,
			Unit.Race.Barbarian,
			Unit.Race.Dinosaur,
			Unit.Race.Medusa,
			Unit.Race.Insect,
			Unit.Race.Ent,
			Unit.Race.LizardMan,
			Unit.Race.Beast,
			Unit.Race.Naga};
	
	private class BuyFood extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Buy provisions";
			optionTextRU = "Купить провизию";
		}

		@Override
		public void consequence() {
			setActiveItemsForSale(0);
			if(optionNeedsRefresh) {
				optionNeedsRefresh = false;
				setFoodShopParameters(null);
			}
			buyFoodAvailable = true;
			eventEndScreen = Screen.Types.ItemShopScreen;
		}

	}
	
	private boolean releaseWasPerformed = false;
	private class Release extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Try to release some slaves";
			optionTextRU = "Попробовать освободить несколько рабов";
			mainTextEN = "Do you really want to release some slaves?";
			mainTextRU = "Вы действительно хотите освободить несколько рабов?";
			// This is evaluated when the option's parameters are initiated. After either outcome
			// of ReleaseConfirmation sets the flag, a later initiation marks the option
			// unavailable.
			available = !releaseWasPerformed;
			eventRestartAvailable = true;
		}

	}
	
	private class ReleaseConfirmation extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			// Math.random() returns a value in [0, 1), so the check succeeds half the time for a
			// Warrior hero and 40% of the time for any other class.
			chanceOfSuccess = GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass == Unit.UnitClass.Warrior ? (float) 0.5 : (float) 0.4;
			optionTextEN = "Yes! I am willing to take the risk";
			optionTextRU = "Да! Я готов рискнуть";
		}

		@Override
		public void consequence() {
			if(Math.random() < chanceOfSuccess) {
				endingOptionTextEN = "You succeed";
				endingOptionTextRU = "Вы преуспели";
				int size1 = 2;
				int size2 = 1;
				// size2 is passed before size1, so level 5 or 6 calls setHireParty(legalRaces, 2,
				// 3, 1, 1) and level 7 or more passes 3 then 4.
				if(level < 5) {
					size1 = 2;
					size2 = 1;
				}
				else if(level < 7) {
					size1 = 3;
					size2 = 2;
				} else {
					size1 = 4;
					size2 = 3;
				}
				
				// This selects slot 1 rather than the slot 0 used by HireTroops, and does so
				// before building the freed group.
				setActiveHirePartyAndInitialParameters(1);
				setHireParty(legalRaces, size2, size1, 1, 1);
				priceCoefficient = -1;
				eventEndScreen = Screen.Types.HireScreen;
			} else {
				endingOptionTextEN = "You will pay for this!";
				endingOptionTextRU = "Ты заплатишь за это!";
				// A failed release turns the market hostile: the event stops being safe and
				// reusable and ends in a battle. Gold and food come at half the factor Attack
				// uses.
				initiateUnSafeEventParameters();
				reusable = false;
				
				setHireEnemiesParty();
				gainGold((float) 0.5, null);
				gainFood((float) 0.5, null);
				eventEndScreen = Screen.Types.BattleScreen;
			}
			// The flag is set on both outcomes, so any attempt counts, whether or not it
			// succeeded.
			releaseWasPerformed = true;
		}

	}
	
	private void setHireEnemiesParty() {
		// The enemy party must exist before the next line reads it back from the shared game
		// instance to add sub levels.
		setEnemyPartyWithUnits(null, null, legalRaces, null);
		addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 3, 5);
	}
	
	private boolean foodStealWasPerformed = false;
	private class StealFood extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Try to steal some food";
			optionTextRU = "Попробовать украсть немного еды";
			mainTextEN = "Do you really want to steal?";
			mainTextRU = "Вы действительно хотите совершить кражу?";
			available = !foodStealWasPerformed;
			eventRestartAvailable = true;
		}

	}
	
	private class StealFoodConfirmation extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			// Burglar heroes succeed half the time; every other class succeeds at 0.2.
			chanceOfSuccess = GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass == Unit.UnitClass.Burglar ? (float) 0.5 : (float) 0.2;
			optionTextEN = "Yes! I am willing to take the risk";
			optionTextRU = "Да! Я готов рискнуть";
		}

		@Override
		public void consequence() {
			if(Math.random() < chanceOfSuccess) {
				endingOptionTextEN = "You managed to steal unnoticed";
				endingOptionTextRU = "Вам удалось незаметно совершить кражу";
				gainFood(1, null);
			} else {
				endingOptionTextEN = "How dare you touch my stuff! Get out get out of here!";
				endingOptionTextRU = "Как ты смеешь трогать мои вещи! Выметайтесь вон отсюда!";
				initiateUnSafeEventParameters();
				reusable = false;
			}
			foodStealWasPerformed = true;
		}

	}
	
	private class Attack extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Attack!";
			optionTextRU = "Напасть";
			mainTextEN = "Do you really want to attack?";
			mainTextRU = "Вы действительно хотите напасть?";
			eventRestartAvailable = true;
		}

	}
	
	private class AttackConfirmation extends Event.EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Yes! I'll make them suffer!";
			optionTextRU = "Да! Я заставлю их страдать!";
		}

		@Override
		public void consequence() {
			// Compared with a failed release, a deliberate attack gives full gold and food plus
			// fame.
			initiateUnSafeEventParameters();
			reusable = false;
			
			setHireEnemiesParty();
			gainGold((float) 1, null);
			gainFood((float) 1, null);
			gainFame((float) 0.5);
			eventEndScreen = Screen.Types.BattleScreen;
		}

	}

}
