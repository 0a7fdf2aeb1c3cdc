/*
 * Defines quest 14 as a two-stage chain. The first is a level-7 stage bound to a named event class
 * on the third event map type; the second is a level-7 stage that returns to where the quest was
 * taken.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId14SpiderQueen extends Quest {

    public QuestId14SpiderQueen() {
        id = 14;
        bundle = Bundle.second;

        nameEN = "Spider queen";
        nameRU = "Паучья королева";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 7;
        stageInfo.descriptionEN = "Hordes of spiders roam around the area and eventually they will consume all the rest. We need to destroy their queen to stop them";
        stageInfo.descriptionRU = "Полчища пауков шныряет по окрестностям и со временем они выживут всех остальных. Нам необходимо убить их королеву чтобы остановить их";
        stageInfo.setStandardImagePath();
        // Two candidate positions, with distance limits of 4 to 5, the narrowest range among these
        // quests.
        stageInfo.possiblePositionsOfQuestCount = 2;
        stageInfo.possiblePositionsOfQuestMinDistance = 4;
        stageInfo.possiblePositionsOfQuestMaxDistance = 5;
        stageInfo.bindedEventClassName = "EventId17SpiderQueenQuest";
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.third;
        stages.add(stageInfo);

        stageInfo = new QuestStage();
        stageInfo.level = 7;
        stageInfo.descriptionEN = "We have to destroy the settlement whose leader ordered us to kill spider queen";
        stageInfo.descriptionRU = "Нам нужно уничтожить поселение вождь которого поручил нам убить королеву пауков";
        stageInfo.setStandardImagePath();
        // This stage sets no event type, bound event, map type or position fields, so those stay
        // at QuestStage's defaults alongside the return flag.
        stageInfo.returnToPositionWhereQuestWasTaken = true;
        stages.add(stageInfo);
    }
}
