/*
 * Defines the level 4 travel event that moves the party to a new map once the quest required by
 * the current quest bundle is present. questPresenceCheck drives both the main text chosen in
 * reInitiateEventParameters and the availability of the Travel exit option, so the shown text and
 * the option's state agree. Travelling adds the secondMapReached trait and then moves the party
 * through changePartyPositionOnTheEventMap.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.Quest;

public class EventId61CruiseTravel extends Event {

    @Override
    protected void initiateEventParameters() {
        this.id = 61;
        this.level = 4;
        this.type = EventMap.EventType.travel;
        this.nameEN = "Cruise";
        this.nameRU = "Морское путешествие";
        this.setStandardInitialPlaceImagePath();

        this.initiateChangePositionEventParameters();

        this.eventOptions.add(new Travel());
    }

    @Override
    public void reInitiateEventParameters() {
        if (questPresenceCheck() == true) {
            this.eventMainTextEN = "You feel the sea breeze and hear the cries of seagulls. Everything is ready for the trip";
            this.eventMainTextRU = "Вы чувствуете легкий морской бриз и слышите крики чаек. Все готово к путешествию";
        } else {
            this.eventMainTextEN = "You are not ready for cruise. Your nation needs you";
            this.eventMainTextRU = "Вы еще не готовы к морскому путешествию. Ваш народ нуждается в вас";
        }
    }

    /**
     * Each bundle maps to exactly one quest. For example, with bundle second the result is true
     * only if QuestId10GoldObtaining is present. Any bundle other than first, second or third
     * yields false.
     */
    private boolean questPresenceCheck() {
        Quest.Bundle currentQuest = GrimWanderings.getInstance().parametersParty.questBundle;
        return (currentQuest == Quest.Bundle.first && getBaseEventOption().questPresenceCheck("QuestId3MissiveDelivery"))
                || (currentQuest == Quest.Bundle.second && getBaseEventOption().questPresenceCheck("QuestId10GoldObtaining"))
                || (currentQuest == Quest.Bundle.third && getBaseEventOption().questPresenceCheck("QuestId17WickedRituals"));
    }

    private class Travel extends ExitOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Begin journey";
            this.optionTextRU = "Начать путешествие";

            // Qualified with the outer instance because Travel inherits questPresenceCheck(String)
            // from its option base class. An unqualified call would find that inherited method
            // first, hide the outer no-argument one and fail to compile.
            this.available = EventId61CruiseTravel.this.questPresenceCheck();
        }

        @Override
        public void consequence() {
            this.endingOptionTextEN = "You have arrived in a new lands";
            this.endingOptionTextRU = "Вы прибыли в новые земли";
            addTrait(ParametersParty.Trait.secondMapReached);
            changePartyPositionOnTheEventMap();
        }
    }
}
