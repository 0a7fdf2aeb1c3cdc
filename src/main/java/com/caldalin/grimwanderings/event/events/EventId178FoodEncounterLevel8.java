/*
 * Defines the level 8 food encounter with demons. It runs the Demon-race setup and registers four
 * options, two of them inner classes that override parent behaviour. PathBy here can turn into a
 * battle unless the hero far outlevels the event. TryToExchange either starts a battle or trades a
 * slain unit from the player's party for food.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId178FoodEncounterLevel8 extends EventFoodEncounter {//demon offerings

    @Override
    protected void initiateEventParameters() {
        id = 178;
        level = 8;
        nameEN = "Offerings";
        nameRU = "Подношения";
        eventMainTextEN = "You see demons making offerings to their gods";
        eventMainTextRU = "Вы видите демонов совершающих подношения своим богам";
        initiateFoodEncounterParameters(Unit.Race.Demon);

        eventOptions.add(new Attack());          //0
        eventOptions.add(new TryToExchange());   //1
        eventOptions.add(new Steal());           //2
        eventOptions.add(new PathBy());          //3
    }

    private class PathBy extends Event.PathBy {

        @Override
        protected void initiateOptionParameters() {
            super.initiateOptionParameters();
        }

        @Override
        public void consequence() {
            // The party is spotted on a 20% chance; the other 80% set no ending text here. At
            // level 8, a spotted hero of level 10 or higher still returns before any text or
            // battle is set.
            if (Math.random() < 0.2){
                // heroes well above the event level pass by unnoticed
                if (GrimWanderings.getInstance().unitParties.getPlayersHero().level >= level + 2) return;
                endingOptionTextEN = "You were noticed, it seems like a battle can not be avoided";
                endingOptionTextRU = "Вас заметили, похоже битвы не избежать";
                initiateBattleConsequences();
            }
        }
    }

    /**
     * This option extends Event.PathBy but overrides both methods without calling super, so only
     * its own text and outcome apply.
     */
    private class TryToExchange extends Event.PathBy {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Offer a friendly warrior's life in exchange for food";
            optionTextRU = "Предложить жизнь дружеского воина в обмен на еду";
        }

        @Override
        public void consequence() {
            // A battle starts on 20% of attempts. On the other 80%, food is gained,
            // slayRandomUnits is called on the player's party, and then reputation changes.
            if (Math.random() < 0.2){
                endingOptionTextEN = "One life for them is not enough, they want to take all";
                endingOptionTextRU = "Им недостаточно одной жизни, они хотят забрать все";
                initiateBattleConsequences();
            } else {
                endingOptionTextEN = "You managed to make a deal";
                endingOptionTextRU = "Вам удалось совершить сделку";
                gainFood(1.5f, null);
                slayRandomUnits(Event.EffectedParty.playersParty, 1, 1);
                changeReputation(0.5f, false, false);
            }
        }
    }


}
