/*
 * Continues the traveler chain as a special event, the one that event 211 names as its follow-up
 * after the brigands were found. The party can hand the gold back, lie about it or kill the
 * traveler. Each choice changes reputation by a different amount or direction.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId212ArtifactEncounterLevel1SecondChain extends Event {

	@Override
	protected void initiateEventParameters() {
		id = 212;
		level = 1;
		nameEN = "Frightened traveler";
		nameRU = "Перепуганный путник";
		eventMainTextEN = "You returned to the traveler";
		eventMainTextRU = "Вы вернулись к путнику";
		type = EventMap.EventType.special;
		initialPlaceImagePath = "events/EventArtifactEncounter.jpg";
		initiateUnSafeEventParameters();
		eventOptions.add(new ReturnStuff());
		eventOptions.add(new DoNotReturnStuff());
		eventOptions.add(new Slay());
	}
	
	private class ReturnStuff extends EventOption {
		/**
		 * Drawn once when the option is initialized, so the availability check and the later
		 * deduction use the same amount.
		 */
		private int goldToReturn;
		
		@Override
		protected void initiateOptionParameters() {
			// The bounds use the same 0.8 factor that event 211 passes to gainGold, taken at this
			// event's level.
			int[] goldRange = getStandardGoldChangeAmount((float)0.8, level);
			goldToReturn = UtilityFunctions.intRandomBetween(goldRange[0], goldRange[1]);
			optionTextEN = "Return gold to the traveler";
			optionTextRU = "Вернуть золото путнику";
			// The option is offered only when goldOver accepts goldToReturn - 1 for the party,
			// which ties its availability to the amount that consequence later deducts.
			available = goldOver(goldToReturn - 1, true);
		}
		@Override
		public void consequence() {
			endingOptionTextEN = "The happy traveler leaves";
			endingOptionTextRU = "Счастливый путник уходит";
			changePartyGoldAmount(-goldToReturn);
			changeReputation((float)0.5, true, false);
		}
	}
	
	private class DoNotReturnStuff extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Say that you did not find any gold";
			optionTextRU = "Сказать что вы не нашли никакого золота";
		}
		@Override
		public void consequence() {
			endingOptionTextEN = "The frustrated traveler leaves";
			endingOptionTextRU = "Разочарованный путник уходит";
			// Uses the same 0.5 magnitude as returning the gold, but with the second argument
			// false instead of true.
			changeReputation((float)0.5, false, false);
		}
	}
	
	private class Slay extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Slay the traveler. You don't need any witnesses";
			optionTextRU = "Убить путника. Свидетели вам ни к чему";
		}
		@Override
		public void consequence() {
			endingOptionTextEN = "You're leaving behind a bloody corpse";
			endingOptionTextRU = "Вы уходите оставляя за собой кровавый труп";
			// Doubles the magnitude used by the lie, with the same false flags.
			changeReputation((float)1, false, false);
		}
	}
	
}
