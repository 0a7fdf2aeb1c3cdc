/*
 * Builds quest 18, in the third bundle, as one level-7 stage. That stage offers two candidate
 * positions at distance 3 to 6 on the third event map type and is tied by class-name string to the
 * barbarians community event.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId18PacifyTheBarbarians extends Quest 
{

	public QuestId18PacifyTheBarbarians()
	{
		id = 18;
		bundle = Quest.Bundle.third;
		
		nameEN = "Pacify of barbarians";
		nameRU = "Усмирение варваров";

		QuestStage firstStage = new QuestStage();
		firstStage.level = 7;
		firstStage.descriptionEN = "We have to pacify the barbarians community";
		firstStage.descriptionRU = "Нам необходимо усмирить общину варваров";
		firstStage.setStandardImagePath();
		firstStage.possiblePositionsOfQuestCount = 2;
		firstStage.possiblePositionsOfQuestMinDistance = 3;
		firstStage.possiblePositionsOfQuestMaxDistance = 6;
		// Given as a string, so a rename of that event class is not checked when compiling.
		firstStage.bindedEventClassName = "EventId22BarbariansCommunityQuest";
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(firstStage);
	}
}
