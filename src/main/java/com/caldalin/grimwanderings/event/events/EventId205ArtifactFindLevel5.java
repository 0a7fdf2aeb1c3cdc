/*
 * Defines the level-5 "Cave under the waterfall" artifact-find event. Setup assigns id, level and
 * bilingual texts, adds one Investigate option, and ends with initiateArtifactFindParameters. The
 * option's consequence rolls Math.random once into three cumulative bands: 10% nothing, 20% extra
 * gold plus gain, and 70% gain only.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId205ArtifactFindLevel5 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 205;
        level = 5;
        nameEN = "Cave under the waterfall";
        nameRU = "Пещера под водопадом";
        eventMainTextEN = "You see a small waterfall. It seems to you that there is something behind it";
        eventMainTextRU = "Вы видите небольшой водопад. Вам кажется что за ним что-то есть";

        eventOptions.add(new Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "Search the area";
            optionTextRU = "Обыскать местность";
        }

        public void consequence()
        {
            double random = Math.random();

            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.3)
            {
                // The ending text matches the last band, so only the gainGold call before
                // standardGain differs between them.
                endingOptionTextEN = "You found a cave behind the waterfall and hidden treasures in it";
                endingOptionTextRU = "Вам удалось найти пещеру за водопадом и спрятанные сокровища в ней";
                gainGold(0.5F, null);
                standardGain();
            }
            else
            {
                endingOptionTextEN = "You found a cave behind the waterfall and hidden treasures in it";
                endingOptionTextRU = "Вам удалось найти пещеру за водопадом и спрятанные сокровища в ней";
                standardGain();
            }
        }
    }
}
