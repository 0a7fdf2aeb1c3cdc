/*
 * Builds quest 19, in the third bundle, as one level-8 stage. That stage offers two candidate
 * positions at distance 2 to 4, uses the third event map type, and sets onPortalMap. The stage is
 * tied by class-name string to the portal-to-hell event.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId19DemonsMenace extends Quest 
{

	public QuestId19DemonsMenace()
	{
		id = 19;
		bundle = Quest.Bundle.third;
		
		nameEN = "Demons menace";
		nameRU = "Демоническая угроза";

		QuestStage firstStage = new QuestStage();
		firstStage.level = 8;
		firstStage.descriptionEN = "Demons ravage and burn out the surrounding lands and their influence is growing steadily. We must kill their leader and put an end to their dictate";
		firstStage.descriptionRU = "Демоны разоряют и выжигают окрестные земли и их влияние неуклонно растет.Нам необходимо убить их предводителя и положить конец их террору";
		firstStage.setStandardImagePath();
		firstStage.possiblePositionsOfQuestCount = 2;
		firstStage.possiblePositionsOfQuestMinDistance = 2;
		firstStage.possiblePositionsOfQuestMaxDistance = 4;
		firstStage.bindedEventClassName = "EventId24PortalToHellQuest";
		firstStage.eventMapType = EventMapGenerator.EventMapTypes.third;
		// This quest follows the same pattern as the portal-map stages in quests 2, 4 and 17.
		firstStage.onPortalMap = true;
		stages.add(firstStage);
	}
}
