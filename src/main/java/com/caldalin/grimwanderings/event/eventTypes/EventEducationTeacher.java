/*
 * Runs a teacher encounter in which the party pays for experience or tries other approaches.
 * Subclasses set up the event through initiateEducationTeacherParameters, and each inner option
 * class sets its button texts in initiateOptionParameters. On selection, an option's consequence
 * sets the ending text, changes gold, food, artifacts or reputation, and picks the next screen.
 * Paid options that succeed call standardGain, while refusals and the shop set reusable to true.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

/**
 * 	Teacher will improve your characters for gold
 * 
 *
 */
public abstract class EventEducationTeacher extends Event {

	protected void initiateEducationTeacherParameters() {
		
		type = EventMap.EventType.education;		
		initialPlaceImagePath			= "events/EventEducationTeacher.jpg";
		
		initiateUnSafeEventParameters();	
	}
	
	@Override
	public void reInitiateEventParameters() {
		// Each re-initiation clears reusable, so it is only true when an option sets it again
		// during the current pass.
		reusable = false;
	}



// Event consequences stuff:	
	protected void initiateBattleConsequences() {
		
		// Passes null instead of a race list, unlike the food encounter, which passes its stored
		// race.
		setEnemyPartyWithUnits(null);
		
		changeReputation(0.3f, false, false);
		
		gainRandomBonus(0.8f);
		
		// Set last, so the battle screen follows whichever option called this method.
		eventEndScreen = Screen.Types.BattleScreen;		
	}
	

	
// Unique event consequences:
	
	protected void standardGain() {
		
		gainExperience(1.0f, null);
	}
	
// Event options:

	public class BuyPotions extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN = "Trade";
			optionTextRU = "Торговать";
		}
		@Override
		public void consequence() {
			
			// The guard sets up shop stock only on the first pass, and again only after
			// optionNeedsRefresh becomes true.
			if (optionNeedsRefresh) {
			
				optionNeedsRefresh = false;
				// Set items that can be sold:
				setActiveItemsForSale(0);
				
				// Set consumables types for sale:
				setPotionsToSell(new Potion.PotionClass[] {Potion.PotionClass.experience}, true);	
				
			}
			
			// Trading sets reusable, so the event can be reopened after leaving the shop.
			reusable = true;
			eventEndScreen = Screen.Types.ItemShopScreen;	
		}
	}		
	
	public class TryToStealPotions extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			// The hero's class is read when the option is initiated, not when it is chosen: a
			// Burglar gets 0.5, any other class 0.2.
			chanceOfSuccess = (((GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass == Unit.UnitClass.Burglar)) ? 0.5f : 0.2f);
			optionTextEN = "Try to steal" ;
			optionTextRU = "Попробовать обокрасть";
		}
		@Override
		public void consequence() {
			
			// Math.random returns values in [0, 1), so a chance of 0.2 succeeds for draws 0.0 to
			// just under 0.2, about one time in five.
			if (Math.random() < chanceOfSuccess) {
				
				endingOptionTextEN = "You managed to steal unnoticed";
				endingOptionTextRU = "Вам удалось незаметно совершить кражу";
				
				gainPotions(new Potion.PotionClass[] {Potion.PotionClass.experience}, true);
				
			}else {
				
				// If not stealthy
				endingOptionTextEN = "How dare you touch my stuff! Get out get out of here!";
				endingOptionTextRU = "Как ты смеешь трогать мои вещи! Выметайтесь вон отсюда!" ;
				
				// A failed theft carries a larger reputation amount (0.5) than the attack's 0.3.
				changeReputation(0.5f, false ,false);				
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
			
			endingOptionTextEN = "The followers come to the old man to help him";
			endingOptionTextRU = "Старцу приходят на помощь его последователи" ;
			
			initiateBattleConsequences();
		}
	}	

	
	public class BuyExperienceForArtifact extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN = "Offer an old man an artifact in exchange for knowledge";
			optionTextRU = "Предложить старцу артефакт в обмен на обучение";
			// The option is shown only when the player holds a non-quest artifact, so the artifact
			// loss below has something to take.
			available		= playerHaveAnyNonQuestArtifact(true);
		}
		@Override
		public void consequence() {
		
			// About 30% of draws are refusals, which keep the event reusable; the other 70% cost
			// one artifact and give experience.
			if (Math.random() < 0.3) {
				
				endingOptionTextEN = "The teacher refuses such a payment scheme";
				endingOptionTextRU = "Учитель отказывается от такой схемы оплаты";
				
				reusable		= true;
			
			}else {
				endingOptionTextEN = "The teacher agrees";
				endingOptionTextRU = "Учитель соглашается";
				
				loseRandomArtifactsFromTheBagOrEquippedArtifact(1);
				
				standardGain();
			}
		}
	}	
	
	public class BuyExperienceForMoney extends EventOption {
		private	int	price = 0;
		@Override
		protected void initiateOptionParameters() {
			
			// The price is drawn once per initiation, so the gold shown in the button text equals
			// the amount charged in consequence.
			int[] priceRange = getStandardGoldChangeAmount(0.25f, level);
			price 			= UtilityFunctions.intRandomBetween(priceRange[0], priceRange[1]);
			optionTextEN 	= "Pay for tuition (" + price + " gold)";
			optionTextRU 	= "Заплатить за обучение (" + price + " золота)";			
			
			available		= canUseOnlyOnce();
		}
		@Override
		public void consequence() {
		
			// The check uses price - 1 (for a price of 40 it tests 39), one below the charge.
			if (goldOver(price - 1, false)) {
			
				endingOptionTextEN = "You go through the training course and become much more skillful";
				endingOptionTextRU = "Вы проходите обучающий курс и становитесь намного способней";
				
				// A negative amount deducts the price, and this only runs after the gold check has
				// passed.
				changePartyGoldAmount(-price);
				
				standardGain();
				
			}else {
				
				endingOptionTextEN = "You do not have enough gold";
				endingOptionTextRU = "У вас недостаточно золота" ;
				
				reusable		= true;
			}
		}
	}	

	public class BuyExperienceForFood extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			
			optionTextEN = "Offer to work for him during learning and pay for education with your labor";
			optionTextRU = "Предложить работать на него во время обучения и оплачивать обучение своим трудом";
			
			available		= canUseOnlyOnce();
		}
		@Override
		public void consequence() {
		
			// One roll selects among three bands: below 0.3 the teacher refuses (30%), from 0.3 to
			// below 0.9 experience costs food (60%), and from 0.9 up experience is free (10%).
			Double roll = Math.random();

			if (roll < 0.3) {
				
				endingOptionTextEN = "The teacher refuses such a payment scheme";
				endingOptionTextRU = "Учитель отказывается от такой схемы оплаты";
				
				reusable		= true;
			
			}else if(roll < 0.9) {
					
				endingOptionTextEN = "The teacher agrees. But you will have to feed yourself";
				endingOptionTextRU = "Учитель соглашается. Но кормить вам придется себя самим";
				
				loseFood(0.25f, null);
				
				standardGain();
				
			}else {
				
				endingOptionTextEN = "The teacher agrees";
				endingOptionTextRU = "Учитель соглашается";
					
				standardGain();
			}
		}
	}	
}
