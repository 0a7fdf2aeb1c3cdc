/*
 * Defines the level-2 "Forsaken laboratory" artifact-find event. Setup fills id, level and
 * bilingual texts, adds one Investigate option, and finishes with initiateArtifactFindParameters.
 * The option's consequence draws one Math.random value and picks among four outcomes using
 * cumulative thresholds. Two of these outcomes show the same overturned-cauldron text but add
 * different pairs of characteristic-change statuses to the player's party.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId202ArtifactFindLevel2 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 202;
        level = 2;
        nameEN = "Forsaken laboratory";
        nameRU = "Покинутая лаборатория";
        eventMainTextEN = "You see a small dilapidated building";
        eventMainTextRU = "Вы видите небольшое ветхое здание";

        eventOptions.add(new Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "Examine the building";
            optionTextRU = "Обследовать здание";
        }

        public void consequence()
        {
            double random = Math.random();

            // The bands are 10% nothing, 10% resist and initiative reduction, 10% damage and
            // accuracy increase, and 70% gain only. A roll of 0.25, for example, lands in the
            // increase band.
            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.2)
            {
                endingOptionTextEN = "During the inspection, you overturned a cauldron with an unknown potion";
                endingOptionTextRU = "Во время осмотра вы опрокинули на себя котел с неизвестным вам зельем";
                // This call and the next pass identical numeric arguments and differ only in the
                // StatusToAdd kind. Both are applied before standardGain.
                addCharacteristicChangeStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2, 0.2f, 0.3f, Event.StatusToAdd.physicalDamageResistReductionStatus);
                addCharacteristicChangeStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2, 0.2f, 0.3f, Event.StatusToAdd.initiativeReductionStatus);
                standardGain();
            }
            else if (random < 0.3)
            {
                // The text repeats the previous band word for word, so the ending text alone does
                // not show which status pair was applied.
                endingOptionTextEN = "During the inspection, you overturned a cauldron with an unknown potion";
                endingOptionTextRU = "Во время осмотра вы опрокинули на себя котел с неизвестным вам зельем";
                addCharacteristicChangeStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2, 0.2f, 0.3f, Event.StatusToAdd.damageIncreaseStatus);
                addCharacteristicChangeStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2, 0.2f, 0.3f, Event.StatusToAdd.accuracyIncreaseStatus);

                standardGain();
            }
            else
            {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            }
        }
    }
}
