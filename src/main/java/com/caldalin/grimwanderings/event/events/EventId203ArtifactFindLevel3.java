/*
 * Defines the level-3 "Maze" artifact-find event. Setup assigns id, level and bilingual texts,
 * adds one Investigate option, and then calls initiateArtifactFindParameters. The option's
 * consequence rolls Math.random once into three cumulative bands, each of which sets both ending
 * texts.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId203ArtifactFindLevel3 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 203;
        level = 3;
        nameEN = "Maze";
        nameRU = "Лабиринт";
        eventMainTextEN = "You see a stone maze";
        eventMainTextRU = "Вы видите каменный лабиринт";

        eventOptions.add(new Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "Examine the maze";
            optionTextRU = "Обследовать лабиринт";
        }

        public void consequence()
        {
            double random = Math.random();

            // The bands are 10% nothing, 10% food plus gain and 80% gain only.
            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.2)
            {
                // The ending text matches the last band, so the extra gainFood call before
                // standardGain is what sets this band apart.
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                gainFood(0.5f,null);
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
