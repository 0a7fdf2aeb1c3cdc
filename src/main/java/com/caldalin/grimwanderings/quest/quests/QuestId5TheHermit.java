/*
 * Defines quest 5 by filling the inherited id, bundle, names and stage list in the constructor.
 * Two stages are appended in order. The first is at level 6 and is tied to an event class named by
 * string. The second is at level 7, sets no event class and asks for a town instead. The first
 * stage uses map type second and the second uses map type third.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId5TheHermit extends Quest
{
	public QuestId5TheHermit()
	{
		id = 5;
		bundle = Bundle.first;
		nameEN = "The hermit";
		nameRU = "Отшельник";
		QuestStage stage;
		stage = new QuestStage();
		stage.level = 6;
		stage.descriptionEN = "We must find a way to overcome the barrier leading to neighboring lands. To do this, we must to discover a spell which can lead us through that magic wall. The prophet told us that such a spell can be known to a hermit named Riin";
		stage.descriptionRU = "Нам необходимо найти способ преодолеть барьер ведущий в соседние земли. Для этого нужно узнать заклинание с помощью которого мы смогли бы пройти. Пророк сказал нам, что такое заклинание может знать отшельник по имени Риин";
		stage.setStandardImagePath();
		// With the min and max fields below, this asks for 3 candidate positions at distances from
		// 5 to 9. The event is named by a class-name string, so renaming that event class means
		// updating the string here.
		stage.possiblePositionsOfQuestCount = 3;
		stage.possiblePositionsOfQuestMinDistance = 5;
		stage.possiblePositionsOfQuestMaxDistance = 9;
		stage.bindedEventClassName = "EventId9TheHermitQuest";
		stage.eventMapType = EventMapGenerator.EventMapTypes.second;
		stages.add(stage);
		stage = new QuestStage();
		stage.level = 7;
		stage.descriptionEN = "Now we know the spell that can lead us through the barrier. We have to go to unknown lands and find a settlement there, in which it will be possible to learn more about the imminent threat";
		stage.descriptionRU = "Теперь мы знаем заклинание способное провести нас через барьер. Нам необходимо пройти в неизвестные земли и найти там поселение, в котором можно будет подробней узнать о нависшей угрозе";
		stage.setStandardImagePath();
		// This stage sets no bound event class and no distance range. It asks for a town-type
		// event and sets possiblePositionsOfQuestNearest.
		stage.neededEventType = EventMap.EventType.town;
		stage.possiblePositionsOfQuestNearest = true;
		stage.eventMapType = EventMapGenerator.EventMapTypes.third;
		stages.add(stage);	
	}
}
