/*
 * Sets up a level 1 artifact encounter with a frightened traveler. Talking opens a choice to help
 * or refuse, or the party can pass by. Helping usually leads to a battle and a gold reward, and it
 * names event 212 as the next event in the chain.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId211ArtifactEncounterLevel1FirstChain extends EventArtifactEncounter {
	@Override
	protected void initiateEventParameters() {
		id = 211;
		level = 1;
		nameEN = "Frightened traveler";
		nameRU = "Перепуганный путник";
		eventMainTextEN = "A frightened traveler runs towards you";
		eventMainTextRU = "Вам навстречу бежит перепуганный путник";
		eventOptions.add(new Talk());
			// Both sub-options attach to the option added last, so they must follow new Talk() and
			// come before new PathBy(). Moving them would nest them under the wrong option.
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new AgreeToHelp());
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new RefuseToHelp());
		eventOptions.add(new Event.PathBy());
		initiateArtifactEncounterParameters(Unit.Race.LizardMan);
	}
	
	private class Talk extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Ask the traveler what he was so scared of";
			optionTextRU = "Спросить путника, что его так напугало";
			mainTextEN = "He tells you that the lizardmen attacked him not far from here and took away all his gold. He will be very grateful if you return him his stuff";
			mainTextRU = "Он рассказывает вам о том, что на него напали ящеролюди недалеко отсюда и забрали все его золото. Он будет очень благодарен если вы вернете ему его добро";
		}
	}
	
	private class AgreeToHelp extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Agree to help. Try to find robbers";
			optionTextRU = "Согласиться помочь. Попробовать найти разбойников";
		}
		@Override
		public void consequence() {
			// Gives a 15% chance that the search fails, in which case no battle, gold or follow-up
			// event is set.
			if (Math.random() < (float)0.15) {
				endingOptionTextEN = "You did not manage to find anyone";
				endingOptionTextRU = "Вам не удалось никого найти";
			} else {
				endingOptionTextEN = "You find brigands and start battle with them";
				endingOptionTextRU = "Вы обнаруживаете разбойников и вступаете с ними в бой";
				initiateBattleConsequences();
				gainGold((float)0.8, null);
				// Names the class of the second chain event, so the chain continues only when the
				// brigands were found.
				nextEventInChainClassName = "EventId212ArtifactEncounterLevel1SecondChain";
			}
		}
	}
	
	private class RefuseToHelp extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Refuse to help";
			optionTextRU = "Отказаться помогать";
		}
	}
	
}
