/*
 * Runs a special event in which hostile townsfolk confront the party, offering a single option
 * that always leads to battle. The enemy race is not drawn from a list but taken from the town
 * event at the party's current map position, followed by a 0.5 random bonus and the battle end
 * screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId4SpecialNegativeReputationTown extends Event {

    @Override
    protected void initiateEventParameters() {
        this.level = GrimWanderings.getInstance().parametersEventMap.currentPartyPosition.level;
        this.type = EventMap.EventType.special;
        this.setStandardInitialPlaceImagePath();
        this.nameEN = "Folk avengers";
        this.nameRU = "Народные мстители";

        this.eventMainTextEN = "You see a group of aggressive town residents. They crave your death";
        this.eventMainTextRU = "Вы видите группу агрессивно настроенных городских жителей. Они жаждут вашей смерти";

        this.eventOptions.add(new Attack());
    }

    private class Attack extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Start the battle";
            this.optionTextRU = "Вступить в битву";
        }

        @Override
        public void consequence() {
            initiateBattleConsequences();
        }
    }

    private void initiateBattleConsequences() {
        // The cast assumes the current map position holds an EventTown. On any other event type it
        // throws ClassCastException, so this event must only be reached from a town.
        setEnemyPartyWithUnits(new Unit.Race[]{((EventTown) GrimWanderings.getInstance().parametersEventMap.currentPartyPosition.event).race});
        this.gainRandomBonus(0.5f);
        this.eventEndScreen = Screen.Types.BattleScreen;
    }
}
