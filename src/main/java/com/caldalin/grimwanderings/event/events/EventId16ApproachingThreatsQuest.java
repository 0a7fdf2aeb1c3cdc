/*
 * Defines quest event 16, which follows the sphinx riddle event. A messenger approaches, and the
 * player picks one of two options. Unlike the riddle event, this one sets its type and image path
 * directly on its own fields. Each option writes its ending text inside consequence and then adds
 * quest 13, so the quest is started whichever choice is made. The options differ only in the
 * ending text and in whether reputation changes.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;

public class EventId16ApproachingThreatsQuest extends Event {

	@Override
	protected void initiateEventParameters() {
		this.id = 16;
		this.type = EventMap.EventType.quest;
		this.level = 6;
		this.nameEN = "Approaching threats";
		this.nameRU = "Надвигающиеся угрозы";
		this.eventMainTextEN = "The person approaches you cautiously, apparently he has something to say to you";
		this.eventMainTextRU = "К вам осторожно приближается человек, судя по всему у него к вам какое-то дело";
		this.initialPlaceImagePath = "quests/QuestId13ApproachingThreats.jpg";
		// Options are shown in the order they are added: listening comes first and attacking
		// second.
		this.eventOptions.add(new HearTheMessenger());
		this.eventOptions.add(new ChopTheMessanger());
	}
	
	private class HearTheMessenger extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			this.optionTextEN = "Hear the messenger";
			this.optionTextRU = "Выслушать посланца";
		}
		@Override
		public void consequence() {
			this.endingOptionTextEN = "You are asked to come to neighboring lands and help in war";
			this.endingOptionTextRU = "Вас просят прибыть в соседние земли и помочь в войне";
			addQuest("QuestId13ApproachingThreats");
		}
	}
	
	private class ChopTheMessanger extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			this.optionTextEN = "Chop the messenger in half";
			this.optionTextRU = "Разрубить посланца пополам";
		}
		@Override
		public void consequence() {
			// Only this option changes reputation; the arguments 1f, false and false go to
			// changeReputation unchanged, before the quest is added.
			changeReputation(1f, false, false);
			this.endingOptionTextEN = "When you search the corpse, you find a message in which you are asked to come to neighboring lands and help in war";
			this.endingOptionTextRU = "Обыскивая труп вы находите послание, в котором вас просят прибыть в соседние земли и помочь в войне";
			// The same quest name as in HearTheMessenger, so both branches lead into quest 13.
			addQuest("QuestId13ApproachingThreats");
		}
	}

}
