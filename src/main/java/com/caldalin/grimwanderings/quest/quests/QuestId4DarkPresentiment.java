/*
 * Builds quest 4, in the first bundle. The first stage explores a single candidate position at
 * distance 2 to 4 on a portal map of the second type. The second stage returns to where the quest
 * was taken. Both stages share one level, and the class exposes a quest artifact's class name as a
 * constant.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId4DarkPresentiment extends Quest
{
	/**
	 * Static, so other code can use this artifact name without building a quest.
	 */
	public static final String DARK_ARTIFACT_CLASS_NAME = "QuestArtifactId2SinisterHelmet";
	
	public QuestId4DarkPresentiment()
	{
		// Shared by both stages so their levels stay equal; changing it here moves both.
		Integer bindedLevel = 5;
		
		id = 4;
		bundle = Quest.Bundle.first;
		
		nameEN = "Dark presentiment";
		nameRU = "Темные предчувствия";
		
		QuestStage firstStage = new QuestStage();
		firstStage.level = bindedLevel;
		firstStage.descriptionEN = "We have to explore an abandoned temple";
		firstStage.descriptionRU = "Нам необходимо обследовать заброшенный храм";
		firstStage.setStandardImagePath();
		firstStage.possiblePositionsOfQuestCount = 1;
		firstStage.possiblePositionsOfQuestMinDistance = 2;
		firstStage.possiblePositionsOfQuestMaxDistance = 4;
		firstStage.bindedEventClassName = "EventId8DarkPresentimentQuest";
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.second;
		firstStage.onPortalMap = true;
		stages.add(firstStage);
		
		QuestStage secondStage = new QuestStage();
		secondStage.level = bindedLevel;
		secondStage.descriptionEN = "We have to come back to the prophet";
		secondStage.descriptionRU = "Нам нужно вернуться назад к пророку";
		secondStage.setStandardImagePath();
		// The return stage needs only this flag, so it has no event class, position count or map
		// type.
		secondStage.returnToPositionWhereQuestWasTaken = true;
		stages.add(secondStage);
	}
}
