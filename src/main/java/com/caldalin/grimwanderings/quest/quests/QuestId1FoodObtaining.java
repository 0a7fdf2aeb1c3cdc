/*
 * Builds quest 1, in the first bundle, as a hunting stage followed by a return stage. Both
 * descriptions are built once in the constructor from a random food target drawn at construction.
 * After that, text that is already built does not follow later changes to foodNeeded.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class QuestId1FoodObtaining extends Quest 
{

	/**
	 * Public, so other code can read the target amount that this instance drew.
	 */
	public int foodNeeded;
	
	public QuestId1FoodObtaining()
	{
		// Drawn first because both descriptions embed it. With 100, the English text reads "obtain
		// 100 ", then measureUnitsRightForm(100), then " of food". Each new instance may draw a
		// different amount.
		foodNeeded = UtilityFunctions.intRandomBetween(84, 147);
		
		id = 1;
		bundle = Quest.Bundle.first;
		
		nameEN = "Food obtaining";
		nameRU = "Добыча пищи";

		QuestStage firstStage = new QuestStage();
		firstStage.level = 2;
		firstStage.descriptionEN = "You have to obtain " + foodNeeded + " " + UtilityFunctions.measureUnitsRightForm(foodNeeded) + " of food and return with them in the capital. Not far from the capital, you can start hunting for wild animals";
		firstStage.descriptionRU = "Вам необходимо добыть " + foodNeeded + " " + UtilityFunctions.measureUnitsRightForm(foodNeeded) + " пищи и вернуться с ними в столицу. Неподалеку от столицы можно начать охоту на диких зверей";
		firstStage.setStandardImagePath();
		firstStage.possiblePositionsOfQuestCount = 3;
		firstStage.possiblePositionsOfQuestMinDistance = 4;
		firstStage.possiblePositionsOfQuestMaxDistance = 7;
		firstStage.bindedEventClassName = "EventId6FoodObtainingQuest";
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.initial;
		stages.add(firstStage);
		
		QuestStage secondStage = new QuestStage();
		secondStage.level = 2;
		secondStage.descriptionEN = "We have to come back to the capital";
		secondStage.descriptionRU = "Нам нужно вернуться в столицу";
		secondStage.setStandardImagePath();
		// Sets no event class or distance range, only the flag that sends the party back to where
		// the quest was taken.
		secondStage.returnToPositionWhereQuestWasTaken = true;
		stages.add(secondStage);
	}
}
