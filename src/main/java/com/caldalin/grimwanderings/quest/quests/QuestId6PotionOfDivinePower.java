/*
 * Defines quest 6 in the first bundle as three stages, each at level 7. The first two stages each
 * ask for 2 candidate positions on map type third and bind to separate event classes by name. The
 * final stage only flags a return to the place where the quest was taken.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId6PotionOfDivinePower extends Quest
{
	public QuestId6PotionOfDivinePower()
	{
		id = 6;
		bundle = Bundle.first;
		nameEN = "Potion of divine power";
		nameRU = "Зелье божественной силы";
		QuestStage stage;
		stage = new QuestStage();
		// stageLevel sets every stage's level and also the maximum distance of the first two
		// stages, so changing it moves both. At 7, the first stage's range is 4 to 7.
		Integer stageLevel = 7;
		stage.level = stageLevel;
		stage.descriptionEN = "We have to collect ingredients for making a potion that will help us destroy the ancient gods. Powerful spider venom and dragon blood are needed";
		stage.descriptionRU = "Нам нужно собрать ингредиенты для изготовления зелья, которое поможет нам уничтожить древних богов. Необходимо найти сильнодействующий паучий яд и драконью кровь";
		stage.setStandardImagePath();
		stage.possiblePositionsOfQuestCount = 2;
		stage.possiblePositionsOfQuestMinDistance = 4;
		stage.possiblePositionsOfQuestMaxDistance = stageLevel;
		stage.bindedEventClassName = "EventId10PotionOfDivinePowerQuestFirstStage";
		stage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = stageLevel;
		stage.descriptionEN = "We managed to get a powerful spider poison, it remains to find a dragon blood";
		stage.descriptionRU = "Нам удалось достать сильнодействующий паучий яд, осталось найти драконью кровь";
		stage.setStandardImagePath();
		stage.possiblePositionsOfQuestCount = 2;
		// The second stage lowers the minimum to 3 and keeps the maximum at stageLevel, which
		// gives a 3-to-7 range.
		stage.possiblePositionsOfQuestMinDistance = 3;
		stage.possiblePositionsOfQuestMaxDistance = stageLevel;
		stage.bindedEventClassName = "EventId11PotionOfDivinePowerQuestSecondStage";
		stage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = stageLevel;
		stage.descriptionEN = "We have to come back to the town where the shaman can brew potion for us";
		stage.descriptionRU = "Нам нужно вернуться в город, где шаман сможешь сварить для нас зелье";
		stage.setStandardImagePath();
		// This stage has no event class, map type or distance settings; the return flag is its
		// only placement setting.
		stage.returnToPositionWhereQuestWasTaken = true;
		stages.add(stage);
	}
}
