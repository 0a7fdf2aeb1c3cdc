/*
 * Sets up a level-7 wealth-find event in an ancient crypt. A coin flip at setup picks either a
 * chest or a pile of garbage as the real find and stores it in development. Investigate uses the
 * stored value for its text, and the two explore sub-options are flagged from it, so only one
 * matches.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId187WealthFindLevel7 extends EventWealthFind
{
    private enum Developments
    {
        chest,
        pileOfGarbage
    }

    /**
     * Null until initiateEventParameters draws it. It is fixed for the rest of the event.
     */
    private Developments development;

    @Override
    protected void initiateEventParameters()
    {
        id = 187;
        level = 7;
        nameEN = "Crypt";
        nameRU = "Склеп";
        eventMainTextEN = "You see an ancient crypt";
        eventMainTextRU = "Вы видите древний склеп";

        // Math.random() is in [0, 1), so 0.5 or higher gives pileOfGarbage.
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
        // These sub-options are added under the Investigate option just appended. Exactly one of
        // the two explore options gets true, and Leave is always offered.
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
            optionTextEN = "Explore the crypt";
            optionTextRU = "Обследовать склеп";

            // Both enum values are handled, and there is no default branch.
            switch (development)
            {
                case chest:
                    mainTextEN = "You see a chest in depths of the crypt, probably there is something valuable in it";
                    mainTextRU = "Вы видите сундук в глубине склепа, вероятно в нем есть что-то ценное";
                    break;

                case pileOfGarbage:
                    mainTextEN = "You see a pile of garbage in depths of the crypt, perhaps there is something valuable in it";
                    mainTextRU = "Вы видите кучу мусора в глубине склепа, возможно в ней можно найти что-то ценное";
                    break;
            }
        }
    }
}
