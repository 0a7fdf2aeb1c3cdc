/*
 * Defines quest 12 as two stages that run in the order they are added. The first is a level-5
 * stage that needs the nearest artifact-shop event; the second is a level-6 stage bound to a named
 * event class with two candidate positions. Both use the second event map type, and only the
 * second sets the portal-map flag.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId12SwordOfJustice extends Quest {

    public static String SWORD_OF_JUSTICE = "QuestArtifactId5SwordOfJustice";

    public QuestId12SwordOfJustice() {
        id = 12;
        bundle = Bundle.second;

        nameEN = "Sword of justice";
        nameRU = "Меч правосудия";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 5;
        stageInfo.descriptionEN = "We have to find Febur at the forge nearby and ask him about the sword of justice";
        stageInfo.descriptionRU = "Нам необходимо найти Фебура в кузнице неподалеку и расспросить его про меч правосудия";
        stageInfo.setStandardImagePath();
        stageInfo.neededEventType = EventMap.EventType.artifactShop;
        stageInfo.possiblePositionsOfQuestNearest = true;
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.second;
        stages.add(stageInfo);

        // The same local variable is reassigned to a fresh QuestStage, so the first stage object
        // already in the list is left untouched.
        stageInfo = new QuestStage();
        stageInfo.level = 6;
        stageInfo.descriptionEN = "We have to find the sphinxes and take away the sword of justice";
        stageInfo.descriptionRU = "Нам нужно найти сфинксов и забрать у них меч правосудия";
        stageInfo.setStandardImagePath();
        // Two candidate positions, with distances limited to the range 2 to 4.
        stageInfo.possiblePositionsOfQuestCount = 2;
        stageInfo.possiblePositionsOfQuestMinDistance = 2;
        stageInfo.possiblePositionsOfQuestMaxDistance = 4;
        stageInfo.bindedEventClassName = "EventId15SwordOfJusticeQuest";
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.second;
        stageInfo.onPortalMap = true;
        stages.add(stageInfo);
    }
}
