/*
 * Builds quest 3, in the first bundle, as one level-5 stage on the second event map type. That
 * stage is placed at the nearest town and names no event class. The class also exposes the missive
 * artifact's class name as a constant.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId3MissiveDelivery extends Quest
{
	/**
	 * Static, so other code can use this artifact name without building a quest.
	 */
	public static final String MISSIVE_ARTIFACT_NAME = "QuestArtifactId1Missive";
	
	public QuestId3MissiveDelivery()
	{
		id = 3;
		bundle = Quest.Bundle.first;
		
		nameEN = "Missive delivery";
		nameRU = "Доставка официального послания";

		QuestStage firstStage = new QuestStage();
		firstStage.level = 5;
		firstStage.descriptionEN = "We have to deliver missive to the neighboring kingdom";
		firstStage.descriptionRU = "Нам необходимо доставить официальные бумаги в соседнее королевство";
		firstStage.setStandardImagePath();
		firstStage.neededEventType = EventMap.EventType.town;
		firstStage.possiblePositionsOfQuestNearest = true;
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.second;
		stages.add(firstStage);
	}
}
