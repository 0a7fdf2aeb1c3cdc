/*
 * Defines quest 13 of the second bundle as one level-7 stage that needs the nearest town event. It
 * follows the shape of quest 10, except that the stage uses the third event map type and its text
 * carries no gold amount.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId13ApproachingThreats extends Quest {

    public QuestId13ApproachingThreats() {
        id = 13;
        bundle = Bundle.second;

        nameEN = "Approaching threats";
        nameRU = "Надвигающиеся угрозы";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 7;
        stageInfo.descriptionEN = "We have to proceed to neighboring lands and learn more about the war that goes there";
        stageInfo.descriptionRU = "Нам необходимо проследовать в соседние земли и подробней узнать о войне которая" +
                " там идет";
        stageInfo.setStandardImagePath();
        stageInfo.neededEventType = EventMap.EventType.town;
        stageInfo.possiblePositionsOfQuestNearest = true;
        // The third event map type, unlike the second one used by quests 10 to 12 of the same
        // bundle.
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.third;
        stages.add(stageInfo);
    }
}
