/*
 * Runs an encounter with creatures of a single race who are feasting, ending in trade, food gains
 * or battle. initiateFoodEncounterParameters stores the race, and initiateBattleConsequences later
 * uses it to build the enemy party. Attack calls initiateBattleConsequences directly, and the
 * failed branches of Steal and Intimidation also call it, so each of these shares the same loot
 * and food rolls.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * 
 *	You stumble upon a group of creatures having a feast
 * 
 *
 */
public abstract class EventFoodEncounter extends Event {
	
	/**
	 * The race is set only by initiateFoodEncounterParameters, and the enemy party in battle uses
	 * it.
	 */
	private Unit.Race	race;
	
	protected void initiateFoodEncounterParameters(Unit.Race race) {
		
		this.race = race;
		
		type = EventMap.EventType.food;		
		initialPlaceImagePath			= "events/EventFoodEncounter.jpg";		
		
		initiateUnSafeEventParameters();		
	}
	
	@Override
	public void reInitiateEventParameters() {
		reusable = false;
	}

// Event consequences stuff:	
	protected void initiateBattleConsequences() {
		
		// Set combat party of units:
		setEnemyPartyWithUnits(new Unit.Race[] {race});
		
		// Chance of extra loot:
		if (Math.random() < 0.2) {
			
			if (Math.random() < 0.8) {
				gainArtifacts(null, null, null);
			}
			else {
				gainPotions(null, false);
			}	
		}	
		
		// Food is granted on every call, whether or not the extra loot roll succeeded.
		gainFood(1.0f, null);	
		
		eventEndScreen = Screen.Types.BattleScreen;		
	}
	
// Event options:
	
	public class TryToMakeDeal extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN = "Offer to sell you part of their food";
			optionTextRU = "Предложить продать вам часть их пищи";
			
			// The deal option can be offered only once.
			available	 = canUseOnlyOnce();
		}
		@Override
		public void consequence() {
		
			if (Math.random() < 0.75) {
									
				endingOptionTextEN = "They agreed to bargain";
				endingOptionTextRU = "Они согласились поторговать" ;
						
				// Set items that can be sold:
				setActiveItemsForSale(0);
				
				// Randomize prices:
				randomizePriceCoefficient(0.3f, 0.4f);
				
				// Set food sell and buy up parameters:
				setFoodShopParameters(null);
				// Food buying is enabled after the food shop parameters are set, so the shop opens
				// with both in place.
				buyFoodAvailable = true;			
				
				eventEndScreen = Screen.Types.ItemShopScreen;
				
			}else {
				
				endingOptionTextEN = "They refused to trade";
				endingOptionTextRU = "Они отказались торговать";
				
				// A refusal keeps the event reusable, unlike a completed deal.
				reusable = true;
			}
		}
	}	

	public class JoinFeast extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN = "Start a friendly conversation and join the feast";
			optionTextRU = "Завести дружелюбный разговор и присоединится к пиршеству";
		}
		@Override
		public void consequence() {
		
			if (Math.random() < 0.75) {
				
				endingOptionTextEN = "You were reluctantly allowed to eat";
				endingOptionTextRU = "Вам с неохотой разрешили поесть" ;
				
				gainFood(0.8f, null);
				
			}else {
				
				endingOptionTextEN = "You were refused hospitality";
				endingOptionTextRU = "Вам отказали в гостеприимстве" ;
			}
		}
	}		

	
	public class Attack extends EventOption {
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
		
	public class Steal extends EventOption {
		@Override
		protected void initiateOptionParameters() {			
			optionTextEN	= "Try to steal unnoticeably";
			optionTextRU	= "Попробовать незаметно обокрасть";
			
			// Only a Burglar hero is offered this option.
			available		= heroClassEquals(Unit.UnitClass.Burglar, true);
		}
		@Override
		public void consequence() {
		
			// A theft succeeds 60% of the time and uses the same 16% artifact / 4% potion split as
			// battle, with slightly less food (0.75).
			if (Math.random() < 0.6) {
				
				endingOptionTextEN = "You managed to steal";
				endingOptionTextRU = "Вам удалось совершить кражу";
					
				if (Math.random() < 0.2) {
					
					if (Math.random() < 0.8) {
						gainArtifacts(null, null, null);
					}
					else {
						gainPotions(null, false);
					}	
				}
				gainFood(0.75f, null);
					
			}else {			
				
				endingOptionTextEN = "You were noticed";
				endingOptionTextRU = "Вас заметили" ;
				
				// On detection the battle is set up first, then there is a 30% chance to randomize
				// the player's unit positions, and reputation changes on every detection.
				initiateBattleConsequences();
				
				if (Math.random() < 0.3) {
					randomizeUnitsPositions(Event.EffectedParty.playersParty);
				}
				changeReputation(0.4f, false ,false);
			}	
		}
	}
	
	public class Intimidation extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN	= "Intimidate and try to take away food";
			optionTextRU	= "Запугать и попробовать отобрать еду";
			
			// The hero's level must be over the event level plus one; for an event of level 3, the
			// check is against 4.
			available		= heroLevelOver(level + 1, true);
		}
		@Override
		public void consequence() {
		
			// Intimidation succeeds 70% of the time and gives full food; otherwise it falls
			// through to battle.
			if (Math.random() < 0.7) {
				
				endingOptionTextEN = "You managed to intimidate the enemies";
				endingOptionTextRU = "Вам удалось запугать врагов" ;
				
				gainFood(1.0f, null);
				
			}else {
				
				endingOptionTextEN = "Your pathetic attempts to look awesome did not impress your enemies";
				endingOptionTextRU = "Ваши жалкие попытки выглядеть грозно не впечатлили врагов" ;
				
				initiateBattleConsequences();
			}
		}
	}		
	
}
