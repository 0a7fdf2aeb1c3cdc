/*
 * Sets up a level-3 wealth-find event in a cave. At setup a coin flip decides whether a chest or a
 * pile of garbage is really there, and the result is kept in development. That one field drives
 * both the text Investigate shows and the flag passed to the ExploreChest and ExplorePileOfGarbage
 * sub-options, so the text and the real find always agree. The field is assigned before any option
 * is created.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId183WealthFindLevel3 extends EventWealthFind
{
    private enum Developments
    {
        chest,
        pileOfGarbage
    }

    /**
     * Drawn once per setup in initiateEventParameters and only read afterwards. It is null until
     * then.
     */
    private Developments development;

    @Override
    protected void initiateEventParameters()
    {
        id = 183;
        level = 3;
        nameEN = "Mysterious cave";
        nameRU = "Загадочная пещера";
        eventMainTextEN = "You see a mysterious cave";
        eventMainTextRU = "Вы видите загадочную пещеру";

        // Math.random() returns a value in [0, 1), so a roll of 0.49 gives chest and 0.5 gives
        // pileOfGarbage.
        if (Math.random() < 0.5)
            // 50% for chest option
        {
            development = Developments.chest;
        } else
            // 50% for pile of garbage option
        {
            development = Developments.pileOfGarbage;
        }

        eventOptions.add(new Investigate());
        // These sub-options hang under the Investigate option just added, the last element of
        // eventOptions. Each gets true only when it matches development, so exactly one of the two
        // is flagged as the real find.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ExploreChest(development == Developments.chest));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ExplorePileOfGarbage(development == Developments.pileOfGarbage));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Leave());

        initiateWealthFindParameters();
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            optionTextEN = "Explore the cave";
            optionTextRU = "Обследовать пещеру";

            // There is no default branch; both enum values are covered.
            switch (development)
            {
                case chest:
                    mainTextEN = "You see a chest in depths of the cave, probably there is something valuable in it";
                    mainTextRU = "Вы видите сундук в глубине пещеры, вероятно в нем есть что-то ценное";
                    break;

                case pileOfGarbage:
                    mainTextEN = "You see a pile of garbage in depths of the cave, perhaps there is something valuable in it";
                    mainTextRU = "Вы видите кучу мусора в глубине пещеры, возможно в ней можно найти что-то ценное";
                    break;
            }
        }
    }
}
