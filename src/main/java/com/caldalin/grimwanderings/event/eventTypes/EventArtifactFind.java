/*
 * Abstract base for artifact-find events. A subclass calls initiateArtifactFindParameters, which
 * marks the event as an unsafe artifact event and adds a PathBy option. Unlike the encounter
 * variant, the enemy race is passed to each initiateBattleConsequences call and is not stored.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventArtifactFind extends Event {

    protected void initiateArtifactFindParameters() {
        type = EventMap.EventType.artifact;
        initialPlaceImagePath = "events/EventArtifactFind.jpg";
        initiateUnSafeEventParameters();
        eventOptions.add(new PathBy());
    }

    protected void initiateBattleConsequences(Unit.Race race){
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        // The extra roll gives a 16% chance of an artifact or a 4% chance of potions, plus the
        // artifact from standardGain.
        if (Math.random() < 0.2){
            if (Math.random() < 0.8){
                gainArtifacts(null, null, null);
            } else {
                gainPotions(null, false);
            }
        }
        standardGain();
        eventEndScreen = Screen.Types.BattleScreen;
        reusable = false;
    }

    /**
     * Subclasses can override this to change the guaranteed reward.
     */
    protected void standardGain(){
        gainArtifacts(null, null, null);
    }
}
