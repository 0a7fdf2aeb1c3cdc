/*
 * Defines quest 10 of the second bundle as a single stage. The constructor fills in the inherited
 * id, bundle and names in two languages, then builds one level-5 stage that needs the nearest town
 * event and adds it to the inherited stage list.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId10GoldObtaining extends Quest {

    /**
     * The amount is spliced into both descriptions, so the English text reads "We have to obtain
     * 3000 gold ..."; changing the value changes both texts.
     */
    public static final int NEEDED_GOLD = 3000;

    public QuestId10GoldObtaining() {
        id = 10;
        bundle = Bundle.second;

        nameEN = "Gold obtaining";
        nameRU = "Добыча золота";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 5;
        stageInfo.descriptionEN = "We have to obtain " + NEEDED_GOLD + " gold and deliver it to the ally town in neighboring kingdom";
        stageInfo.descriptionRU = "Нам необходимо добыть " + NEEDED_GOLD + " золота и доставить в союзный город в соседнем королевстве";
        stageInfo.setStandardImagePath();
        stageInfo.neededEventType = EventMap.EventType.town;
        stageInfo.possiblePositionsOfQuestNearest = true;
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.second;
        stages.add(stageInfo);
    }
}
