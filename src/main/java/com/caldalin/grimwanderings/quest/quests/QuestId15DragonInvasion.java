/*
 * Defines quest 15 with the same two-stage shape as quest 14: a bound-event stage with two
 * candidate positions, then a stage that returns to where the quest was taken. It differs in the
 * bound event class, the 2-to-4 distance range and the portal-map flag on the first stage.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId15DragonInvasion extends Quest {

    public QuestId15DragonInvasion() {
        id = 15;
        bundle = Bundle.second;

        nameEN = "Dragon invasion";
        nameRU = "Вторжение драконов";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 8;
        stageInfo.descriptionEN = "There are rumors that dragons are hoarding power and want to start an invasion. " +
                "We have to investigate this and stop them if needed";
        stageInfo.descriptionRU = "Ходят слухи, что драконы копят силу и хотят начать вторжение. Нам необходимо" +
                " проверить это и остановить их если понадобиться";
        stageInfo.setStandardImagePath();
        stageInfo.possiblePositionsOfQuestCount = 2;
        stageInfo.possiblePositionsOfQuestMinDistance = 2;
        stageInfo.possiblePositionsOfQuestMaxDistance = 4;
        stageInfo.bindedEventClassName = "EventId18DragonInvasionQuest";
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.third;
        // Set only on the first stage; the return stage keeps QuestStage's default for this flag.
        stageInfo.onPortalMap = true;
        stages.add(stageInfo);

        stageInfo = new QuestStage();
        stageInfo.level = 7;
        stageInfo.descriptionEN = "We have to destroy the settlement whose leader ordered us to kill dragons";
        stageInfo.descriptionRU = "Нам нужно уничтожить поселение вождь которого поручил нам убить драконов";
        stageInfo.setStandardImagePath();
        // As in quest 14, no event type, bound event or map type is set here, leaving them at
        // their defaults.
        stageInfo.returnToPositionWhereQuestWasTaken = true;
        stages.add(stageInfo);
    }
}
