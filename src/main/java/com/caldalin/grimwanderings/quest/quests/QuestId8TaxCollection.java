/*
 * Defines quest 8 in the second bundle as two stages at level 3. It also holds a gold amount drawn
 * at random when the object is created. The first stage asks for a town on the initial map type,
 * and the second returns to where the quest was taken.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class QuestId8TaxCollection extends Quest
{
	/**
	 * This is drawn once per instance through intRandomBetween with bounds 840 and 1470, so
	 * separate quest objects can hold different amounts. Nothing in this class reads it.
	 */
	public int goldNeeded = UtilityFunctions.intRandomBetween(840, 1470);
	public QuestId8TaxCollection()
	{
		id = 8;
		bundle = Bundle.second;
		nameEN = "Tax collection";
		nameRU = "Сбор налогов";
		QuestStage stage;
		stage = new QuestStage();
		Integer stageLevel = 3;
		stage.level = stageLevel;
		stage.descriptionEN = "We have to collect taxes in a nearby settlement";
		stage.descriptionRU = "Нам необходимо собрать налоги в поселении расположенном неподалеку";
		stage.setStandardImagePath();
		// Besides the town type and map type, this stage sets no position count, distance or event
		// class fields.
		stage.neededEventType = EventMap.EventType.town;
		stage.eventMapType = EventMapGenerator.EventMapTypes.initial;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = stageLevel;
		stage.descriptionEN = "We have to come back to the capital";
		stage.descriptionRU = "Нам нужно вернуться в столицу";
		stage.setStandardImagePath();
		// The return stage sets no event or map fields; it flags only a return to the starting
		// position.
		stage.returnToPositionWhereQuestWasTaken = true;
		stages.add(stage);	
	}
}
