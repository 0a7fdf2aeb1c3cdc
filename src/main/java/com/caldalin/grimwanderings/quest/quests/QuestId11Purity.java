/*
 * Defines quest 11 of the second bundle with one level-5 stage. Instead of a needed event type,
 * the stage names a bound event class and asks for three candidate positions.
 */
package com.caldalin.grimwanderings.quest.quests;

import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.quest.Quest;

public class QuestId11Purity extends Quest {

    public QuestId11Purity() {
        id = 11;
        bundle = Bundle.second;

        nameEN = "Purity";
        nameRU = "Очищение";

        QuestStage stageInfo;

        stageInfo = new QuestStage();
        stageInfo.level = 5;
        stageInfo.descriptionEN = "To remove the curse from the golden boots we need to bathe in them in an ancient sacred source";
        stageInfo.descriptionRU = "Чтобы снять проклятие с золотых ботинок нам нужно искупаться в них древнем" +
                " священном источнике";
        stageInfo.setStandardImagePath();
        // Three candidate positions, with the distance limits below giving a range of 3 to 6.
        stageInfo.possiblePositionsOfQuestCount = 3;
        stageInfo.possiblePositionsOfQuestMinDistance = 3;
        stageInfo.possiblePositionsOfQuestMaxDistance = 6;
        // The event is given as a class-name string, so renaming that class leaves this value
        // stale without a compile error.
        stageInfo.bindedEventClassName = "EventId14PurityQuest";
        stageInfo.eventMapType = EventMapGenerator.EventMapTypes.second;
        stages.add(stageInfo);
    }
}
