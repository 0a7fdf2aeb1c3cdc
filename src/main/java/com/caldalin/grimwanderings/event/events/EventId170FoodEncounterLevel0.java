/*
 * Defines food encounter event 170, a level 0 meeting with goblins. It sets its English and
 * Russian texts, runs initiateFoodEncounterParameters with the goblin race, and then adds six
 * options in display order. Of these, only LearnHunting is declared in this class. Its success and
 * failure paths change the rewards and the enclosing event's reusable flag.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId170FoodEncounterLevel0 extends EventFoodEncounter {

	@Override
	protected void initiateEventParameters() {
		this.id = 170;
		this.level = 0;
		this.nameEN = "Goblin hunt";
		this.nameRU = "Гоблинская охота";
		this.eventMainTextEN = "You see a group of goblins that butcher an animal carcass";
		this.eventMainTextRU = "Вы видите группу гоблинов, которые разделывают тушу животного";
		this.initiateFoodEncounterParameters(Unit.Race.GoblinsOgres);
		this.eventOptions.add(new Attack());
		this.eventOptions.add(new TryToMakeDeal());
		this.eventOptions.add(new Steal());
		this.eventOptions.add(new LearnHunting());
		this.eventOptions.add(new Intimidation());
		this.eventOptions.add(new PathBy());
	}
	
	private class LearnHunting extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			this.optionTextEN = "Try to teach goblins hunting tricks for part of their prey";
			this.optionTextRU = "Попробовать научить гоблинов охотничьим трюкам за часть добычи";
			// The option is offered only when heroClassEquals reports an Archer and canUseOnlyOnce
			// also holds; both results are combined with a logical AND.
			this.available = heroClassEquals(Unit.UnitClass.Archer, true) && canUseOnlyOnce();
		}
		
		@Override
		public void consequence() {
			// Succeeds 85% of the time. The nested 0.75 roll then gives a reputation change on
			// about 0.85 × 0.75 ≈ 64% of attempts, and food on every success.
			if (Math.random() < 0.85) {
				this.endingOptionTextEN = "Goblins gladly accepted your offer";
				this.endingOptionTextRU = "Гоблины с радостью приняли ваше предложение";
				gainFood(0.75f, null);
				if (Math.random() < 0.75) changeReputation(0.75f, true, false);
			} else {
				this.endingOptionTextEN = "Goblins refused";
				this.endingOptionTextRU = "Гоблины отказались";
				// The qualified this reaches the outer event's field from the inner option. The
				// flag is set only when the goblins refuse.
				EventId170FoodEncounterLevel0.this.reusable = true;
			}
		}
	}

}
