/*
 * Builds quest 17 as four stages, created in the constructor and appended to the inherited stages
 * list in the order written. The first stage is placed by event type, the nearest town. The other
 * three give a count of candidate positions and a min–max distance range, and each names the event
 * class that drives it. Stage levels climb 5, 5, 6, 7, and only the last stage moves to the third
 * event map type.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId17WickedRituals extends Quest 
{

	public QuestId17WickedRituals()
	{
		id = 17;
		bundle = Quest.Bundle.third;
		
		nameEN = "Wicked rituals";
		nameRU = "Нечестивые ритуалы";

		// This stage sets neededEventType and possiblePositionsOfQuestNearest instead of a count
		// and a distance range, and it is the only stage in this quest that names no event class.
		QuestStage firstStage = new QuestStage();
		firstStage.level = 5;
		firstStage.descriptionEN = "We have to learn more about the wicked rituals and the cultists involved in them";
		firstStage.descriptionRU = "Нам нужно узнать больше о нечестивых ритуалах и о сектантах причастных к ним";
		firstStage.setStandardImagePath();
		firstStage.neededEventType = EventMap.EventType.town;
		firstStage.possiblePositionsOfQuestNearest = true;
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.second;
		stages.add(firstStage);
		
		QuestStage secondStage = new QuestStage();
		secondStage.level = 5;
		secondStage.descriptionEN = "We need to search the vicinity with hope to meet the cultists";
		secondStage.descriptionRU = "Нам необходимо обыскать окрестности в надежде встретить культистов";
		secondStage.setStandardImagePath();
		// Three candidate positions, the most of any stage here, each within distance 2 to 4.
		secondStage.possiblePositionsOfQuestCount = 3;
		secondStage.possiblePositionsOfQuestMinDistance = 2;
		secondStage.possiblePositionsOfQuestMaxDistance = 4;
		// The event class is named by a plain string, so the compiler does not catch a renamed or
		// misspelled class; the same holds for every bindedEventClassName below.
		secondStage.bindedEventClassName = "EventId20WickedRitualQuest";
		secondStage.eventMapType = EventMapGenerator.EventMapTypes.second;
		stages.add(secondStage);
		
		QuestStage thirdStage = new QuestStage();
		thirdStage.level = 6;
		thirdStage.descriptionEN = "By searching the bodies of the cultists killed by the dragons, we found a map depicting their lair. We have to visit them";
		thirdStage.descriptionRU = "Обыскав тела убитых драконами культистов, мы обнаружили карту, на которой изображено их логово. Нам нужно наведаться к ним в гости";
		thirdStage.setStandardImagePath();
		thirdStage.possiblePositionsOfQuestCount = 1;
		thirdStage.possiblePositionsOfQuestMinDistance = 2;
		thirdStage.possiblePositionsOfQuestMaxDistance = 4;
		thirdStage.bindedEventClassName = "EventId21CultistsLairQuest";
		thirdStage.eventMapType = EventMapGenerator.EventMapTypes.second;
		// Of the four stages in this quest, only this one sets onPortalMap.
		thirdStage.onPortalMap = true;
		stages.add(thirdStage);
		
		QuestStage fourthStage = new QuestStage();
		fourthStage.level = 7;
		fourthStage.descriptionEN = "The wicked priestess waits for us in the valley of monsters. We have to put an end to its pernicious existence";
		fourthStage.descriptionRU = "Нечестивая жрица ждет нас в долине чудовищ. Нам нужно положить конец ее пагубному существованию";
		fourthStage.setStandardImagePath();
		fourthStage.possiblePositionsOfQuestCount = 1;
		// The range 4 to 6 reaches further than the 2 to 4 used by the two stages before it.
		fourthStage.possiblePositionsOfQuestMinDistance = 4;
		fourthStage.possiblePositionsOfQuestMaxDistance = 6;
		fourthStage.bindedEventClassName = "EventId23WickedPriestessQuest";
		fourthStage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(fourthStage);
	}
}
