/*
 * Builds a level-8 artifact-find event with id 208 and one option to explore a mirror. Its
 * consequence makes a single Math.random roll and splits it into three bands that set bilingual
 * ending text. Every band except the first calls standardGain. The middle band also applies a
 * food-consumption status first.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId208ArtifactFindLevel8 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters ()
    {
        id = 208; level = 8;
        nameEN = "Distorted reflection";
        nameRU = "Искаженное отражение";
        eventMainTextEN = "You see a strange mirror in front of you. In the reflection there is a " +
                "chest which you do not see beside you";
        eventMainTextRU = "Вы видите перед собой странное зеркало. В отражении присутствует " +
                "сундук которого вы не видите возле себя";

        // The single Investigate option is the only choice this event offers.
        eventOptions.add(new EventId208ArtifactFindLevel8.Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "Explore the mirror";
            optionTextRU = "Обследовать зеркало";
        }

        @Override
        public void consequence ()
        {
            // The roll is in [0, 1), and the ascending checks give 10% nothing, 20% status plus
            // gain, and 70% gain. For example, 0.25 passes the second test.
            double dice = Math.random();
            if (dice < 0.1) {
                endingOptionTextEN = "You did not find anything interesting";
                endingOptionTextRU = "Вы не нашли ничего интересного";
            } else if (dice < 0.3) {
                endingOptionTextEN = "You managed to get inside the reflection and take the " +
                        "treasure. However, you felt unwell";
                endingOptionTextRU = "Вам удалось проникнуть внутрь отражения и забрать " +
                        "сокровища. Однако вам стало нездоровиться";

                // These arguments are literals and do not depend on level. The call is made before
                // standardGain, so both effects apply in this band.
                addFoodConsumptionIncreaseStatus(2, 5, 0.25f, 0.4f);
                standardGain();
            } else {
                endingOptionTextEN = "You managed to get inside the reflection and take the " +
                        "treasure";
                endingOptionTextRU = "Вам удалось проникнуть внутрь отражения и забрать " +
                        "сокровища";

                standardGain();
            }
        }
    }
}
