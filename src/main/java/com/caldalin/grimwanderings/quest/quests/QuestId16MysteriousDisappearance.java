/*
 * Defines quest 16, the one quest here in the third bundle, as three level-3 stages that run in
 * the order they are added: a town search, a bound event at two candidate positions, then a return
 * to where the quest was taken. The first two stages use the initial event map type; the last sets
 * none.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId16MysteriousDisappearance extends Quest {

    public QuestId16MysteriousDisappearance() {
        id = 16;
        bundle = Bundle.third;

        nameEN = "Mysterious disappearance";
        nameRU = "Таинственное исчезновение";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 3;
        stageInfo.descriptionEN = "We must find the ruler's wife. We can start searching in the nearest cities";
        stageInfo.descriptionRU = "Нам нужно найти жену правителя. Можно начать поиски в ближайших городах";
        stageInfo.setStandardImagePath();
        // Unlike quests 10 and 13, this town stage doesn't set the nearest-position flag, so it
        // keeps QuestStage's default for that choice.
        stageInfo.neededEventType = EventMap.EventType.town;
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.initial;
        stages.add(stageInfo);

        stageInfo = new QuestStage();
        stageInfo.level = 3;
        stageInfo.descriptionEN = "The innkeeper said that a girl of similar description was seen near the cursed mountain";
        stageInfo.descriptionRU = "Трактирщик рассказал, что похожую по описанию девушку видели около проклятой горы";
        stageInfo.setStandardImagePath();
        stageInfo.possiblePositionsOfQuestCount = 2;
        stageInfo.possiblePositionsOfQuestMinDistance = 2;
        stageInfo.possiblePositionsOfQuestMaxDistance = 4;
        // Named as a class-name string, so the compiler won't catch a rename of that event class.
        stageInfo.bindedEventClassName = "EventId19CursedMountainQuest";
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.initial;
        stages.add(stageInfo);

        stageInfo = new QuestStage();
        stageInfo.level = 3;
        stageInfo.descriptionEN = "We need to return to the capital and tell the ruler that his wife was sacrificed by cultists";
        stageInfo.descriptionRU = "Нам нужно вернуться в столицу и рассказать правителю, что его жена была принесена в жертву сектантами";
        stageInfo.setStandardImagePath();
        // Besides its text and image path, the closing stage sets only this return flag.
        stageInfo.returnToPositionWhereQuestWasTaken = true;
        stages.add(stageInfo);
    }
}
