/*
 * Defines quest 9 in the second bundle as two stages at level 3. The first binds by name to an
 * event class on the initial map type and the portal map, with 2 candidates at distance 2 to 4.
 * The second returns to where the quest was taken. The class also exposes two artifact class-name
 * constants and a per-instance flag.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId9LegendaryTreasures extends Quest
{
	/**
	 * These two constants name artifact classes by string and are public static, so other code can
	 * refer to them; nothing in this class reads them.
	 */
	public static final String CURSED_TREASURE_ARTIFACT_CLASS_NAME = "QuestArtifactId3CursedGoldBoots";
	public static final String PRECIOUS_STAFF_ARTIFACT_CLASS_NAME = "QuestArtifactId4PreciousStaff";
	/**
	 * Each instance starts this flag at false, and no code in this class changes it.
	 */
	public boolean enteredTheTreasury = false;
	public QuestId9LegendaryTreasures()
	{
		id = 9;
		bundle = Bundle.second;
		nameEN = "Legendary treasures";
		nameRU = "Легендарные сокровища";
		QuestStage stage;
		stage = new QuestStage();
		Integer stageLevel = 3;
		stage.level = stageLevel;
		stage.descriptionEN = "We have to track down the secret treasury with legendary riches and find the precious staff in it";
		stage.descriptionRU = "Нам необходимо отыскать секретную сокровищницу с легендарными богатствами и найти в ней драгоценный посох";
		stage.setStandardImagePath();
		stage.possiblePositionsOfQuestCount = 2;
		stage.possiblePositionsOfQuestMinDistance = 2;
		stage.possiblePositionsOfQuestMaxDistance = 4;
		stage.bindedEventClassName = "EventId13LegendaryTreasuresQuest";
		stage.eventMapType = EventMapGenerator.EventMapTypes.initial;
		// This stage is the only one that sets onPortalMap; the return stage leaves it unset.
		stage.onPortalMap = true;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = stageLevel;
		stage.descriptionEN = "We have to come back to the capital";
		stage.descriptionRU = "Нам нужно вернуться в столицу";
		stage.setStandardImagePath();
		// Like quest 8, the second stage only flags a return to the position where the quest was
		// taken, with no event or map fields.
		stage.returnToPositionWhereQuestWasTaken = true;
		stages.add(stage);	
	}
}
