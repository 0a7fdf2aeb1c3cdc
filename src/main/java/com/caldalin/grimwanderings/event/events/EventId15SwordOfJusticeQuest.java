/*
 * Defines quest event 15, a level 6 sphinx riddle encounter. It sets its English and Russian
 * texts, then passes the race, the event type, the image, the value 6 and a right-answer handler
 * to initiateQuestionsParameters. It names event 16 as the next event in the chain. A correct
 * answer runs the nested handler, which completes quest 12 and puts the sword into the bag.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventQuestions;
import com.caldalin.grimwanderings.event.eventTypes.QuestionsRightAnswerConsequences;
import com.caldalin.grimwanderings.quest.quests.QuestId12SwordOfJustice;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class EventId15SwordOfJusticeQuest extends EventQuestions {

	@Override
	protected void initiateEventParameters() {
		this.id = 15;
		this.level = 6;
		this.nameEN = "Ancient cave of sphinxes";
		this.nameRU = "Древняя пещера сфинксов";
		this.eventMainTextEN = "You have found the lair of the Sphinx guarding the sword of justice. They offer you to solve their riddles and then they will give it to you";
		this.eventMainTextRU = "Вы нашли логово сфинксов стережущий меч правосудия. Они предлагают вам разгадать их загадки и тогда они отдадут вам его";
		this.initiateQuestionsParameters(Unit.Race.Sphinx, EventMap.EventType.quest, "quests/QuestId12SwordOfJustice.jpg", 6, new RightAnswerConsequences());
		// The follow-up event is named by its simple class name in a string, so renaming
		// EventId16ApproachingThreatsQuest would not update this link.
		this.nextEventInChainClassName = "EventId16ApproachingThreatsQuest";
	}
	
	private class RightAnswerConsequences extends QuestionsRightAnswerConsequences {
		@Override
		public void consequence() {
			completeQuest("QuestId12SwordOfJustice");
			// The sword constant goes into a list because addItemsInTheBag takes a list of items.
			ArrayList items = new ArrayList();
			items.add(QuestId12SwordOfJustice.SWORD_OF_JUSTICE);
			addItemsInTheBag(items, 1, 1, 1);
		}
	}

}
