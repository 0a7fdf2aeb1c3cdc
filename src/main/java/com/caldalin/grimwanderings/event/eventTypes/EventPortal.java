/*
 * Base for portal events that move the party on the event map, offering a plain entry and a safer
 * one limited by the hero's class. Both entries share standardEnterPortal for the costly outcome.
 * Each option that takes that path reuses the two ending texts stored as fields.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.exceptions.InadmissibleEffectedPartyException;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventPortal extends Event {
    private String standardEndingOptionTextEN = "You were heavily wrung during the transition";
    private String standardEndingOptionTextRU = "Вас крепко потрепало во время перехода";

    protected void initiatePortalParameters(){
        type = EventMap.EventType.portal;
        setStandardInitialPlaceImagePath();
        initiateChangePositionEventParameters();
        eventOptions.add(new EnterPortal());
        eventOptions.add(new SafeEnterPortal());
    }
    /**
     * Costly transition: damages random player units within the given bounds, drops one bag item
     * on a 10% roll, and only then moves the party, so the penalties land before the relocation.
     */
    private void standardEnterPortal() throws InadmissibleEffectedPartyException {
        percentDamageRandomUnits(EffectedParty.allPlayersParties, 1, 9, 0.05f, 0.15f);
        if(Math.random() < 0.1){loseRandomItemsFromTheBag(1);}
        changePartyPositionOnTheEventMap();
    }

    private class EnterPortal extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Enter the portal";
            optionTextRU = "Войти в портал";
        }
        public void consequence() {
            endingOptionTextEN = standardEndingOptionTextEN;
            endingOptionTextRU = standardEndingOptionTextRU;
            standardEnterPortal();
        }
    }
    private class SafeEnterPortal extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Try to protect the group from incidental effects of transition and enter the portal";
            optionTextRU = "Попробовать защитить группу от побочных эффектов перехода и пройти в портал";
            // Offered only when heroClassEquals(Mage, true) holds.
            available = heroClassEquals(Unit.UnitClass.Mage, true);
        }
        public void consequence() {
            // Even roll: on success the party moves with no damage or item loss; otherwise it pays
            // the same price as a plain entry.
            if (Math.random()<0.5f){
                endingOptionTextEN = "You managed to pass the portal without negative consequences";
                endingOptionTextRU = "Вам удалось пройти портал без негативных последствий";
                changePartyPositionOnTheEventMap();
            }else {
                endingOptionTextEN = standardEndingOptionTextEN;
                endingOptionTextRU = standardEndingOptionTextRU;
                standardEnterPortal();
            }
        }
    }
}
