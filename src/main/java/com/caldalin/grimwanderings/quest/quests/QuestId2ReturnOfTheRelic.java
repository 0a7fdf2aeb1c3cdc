/*
 * Builds quest 2, in the first bundle. The constructor picks one of four artifact class names at
 * random and stores it in relicClassName. It then appends a level-3 search stage on a portal map,
 * followed by a return stage. Both stages take their level from one shared local.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class QuestId2ReturnOfTheRelic extends Quest
{
	/**
	 * Set once per instance from the names below, as a class-name string rather than an object.
	 */
	public String relicClassName;
	
	public QuestId2ReturnOfTheRelic()
	{
		// The bounds 0 and 3 passed below are the first and last index of these four names, so
		// adding a name means raising the upper bound as well.
		String []relicClassNames = new String[]
		{
			"ArtifactId10SignOfDemons",
			"ArtifactId15CloakOfProtection",
			"ArtifactId23LethiferousProtector",
			"ArtifactId30PhoenixArmor"
		};
		
		int relicClassNum = UtilityFunctions.intRandomBetween(0, 3);
		relicClassName = relicClassNames[relicClassNum];

		// Shared by both stages so they always carry the same level; change it here rather than in
		// each stage.
		Integer bindedLevel = 3;
		
		id = 2;
		bundle = Quest.Bundle.first;
		
		nameEN = "Return of the relic";
		nameRU = "Возвращение реликвии";

		QuestStage firstStage = new QuestStage();
		firstStage.level = bindedLevel;
		firstStage.descriptionEN = "We have to find the stolen relic";
		firstStage.descriptionRU = "Нам необходимо найти украденную реликвию";
		firstStage.setStandardImagePath();
		firstStage.possiblePositionsOfQuestCount = 2;
		firstStage.possiblePositionsOfQuestMinDistance = 2;
		firstStage.possiblePositionsOfQuestMaxDistance = 4;
		firstStage.bindedEventClassName = "EventId7ReturnOfTheRelicQuest";
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.initial;
		firstStage.onPortalMap = true;
		stages.add(firstStage);
		
		QuestStage secondStage = new QuestStage();
		secondStage.level = bindedLevel;
		secondStage.descriptionEN = "We have to come back to the capital";
		secondStage.descriptionRU = "Нам нужно вернуться в столицу";
		secondStage.setStandardImagePath();
		secondStage.returnToPositionWhereQuestWasTaken = true;
		stages.add(secondStage);
	}
}
