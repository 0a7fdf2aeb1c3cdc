/*
 * Defines quest 7 in the first bundle as two stages, both at level 8 on map type third. The first
 * is bound by name to an event class on the portal map, with 2 candidates at distance 2 to 4. The
 * second asks for the nearest town-type event.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId7Obscuration extends Quest
{
	public QuestId7Obscuration()
	{
		id = 7;
		bundle = Bundle.first;
		nameEN = "Obscuration";
		nameRU = "Затмение";
		QuestStage stage;
		stage = new QuestStage();
		// Unlike in quest 6, stageLevel here is used only for the stage levels and not for any
		// distance bound.
		Integer stageLevel = 8;
		stage.level = stageLevel;
		stage.descriptionEN = "The ancient gods wish to devour this world. You must to stop them";
		stage.descriptionRU = "Древние боги желают поглотить этот мир. Вам необходимо остановить их";
		stage.setStandardImagePath();
		stage.possiblePositionsOfQuestCount = 2;
		stage.possiblePositionsOfQuestMinDistance = 2;
		stage.possiblePositionsOfQuestMaxDistance = 4;
		stage.bindedEventClassName = "EventId12ObscurationQuest";
		stage.eventMapType = EventMapGenerator.EventMapTypes.third;
		// Only the first stage sets onPortalMap; the second stage leaves it at its default.
		stage.onPortalMap = true;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = stageLevel;
		stage.descriptionEN = "We have to prove our devotion to the ancient gods by crushing a peaceful settlement";
		stage.descriptionRU = "Нам необходимо доказать свою преданность древним богам сокрушив мирное поселение";
		stage.setStandardImagePath();
		// In place of an event class and distance range, this stage asks for a town-type event and
		// sets the nearest-position flag.
		stage.neededEventType = EventMap.EventType.town;
		stage.possiblePositionsOfQuestNearest = true;
		stage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(stage);
	}
}
