/*
 * Runs a level 0 abandoned-house event that randomly hides its valuables either in a chest or in a
 * pile of garbage. initiateEventParameters rolls the development once and then builds a two-level
 * option tree: Investigate holds sub-options for the chest, the garbage pile and leaving. Each
 * explore option gets a flag telling whether it is the rolled spot, and Investigate's text
 * describes that same spot.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId180WealthFindLevel0 extends EventWealthFind {

    private enum Developments {chest, pileOfGarbage}
    private Developments development;

    protected void initiateEventParameters() {
        id = 180;
        level = 0;
        nameEN = "Abandoned house";
        nameRU = "Заброшенный дом";

        eventMainTextEN = "You see an abandoned house";
        eventMainTextRU = "Вы видите заброшенный дом";
        // This is an even roll; for example, 0.3 gives a chest and 0.7 gives a pile of garbage.
        if (Math.random() < 0.5) {
            development = Developments.chest;
        } else {
            development = Developments.pileOfGarbage;
        }

        eventOptions.add(new Investigate());
        // The index size()-1 refers to the Investigate option just added. Exactly one of the two
        // flags is true, matching the rolled development.
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new EventWealthFind.ExploreChest(development==Developments.chest));
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new EventWealthFind.ExplorePileOfGarbage(development==Developments.pileOfGarbage));
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new Leave());
        initiateWealthFindParameters();
    }

    private class Investigate extends EventOption {
        protected void initiateOptionParameters(){
            optionTextEN = "Explore the house";
            optionTextRU = "Обследовать дом";

            // Both enum values have a case, so mainText always describes the spot that was rolled.
            switch (development) {
                case chest -> {
                    mainTextEN = "You see a chest in the corner of the room, probably there is something valuable in it";
                    mainTextRU = "Вы видите сундук в углу комнаты, вероятно в нем есть что-то ценное";
                }
                case pileOfGarbage -> {
                    mainTextEN = "You see a pile of garbage in the middle of the room, perhaps there is something valuable in it";
                    mainTextRU = "Вы видите кучу мусора посреди комнаты, возможно в ней есть что-то ценное";
                }
            }
        }
    }
}
