/*
 * Defines the level 6 travel event that carries the party onward once quest conditions tied to the
 * current bundle are met. One condition method selects the main text and gates the Travel exit
 * option. Travelling adds the thirdMapReached trait before moving the party on the event map.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.Quest;

public class EventId62PassageTravel extends Event {

    @Override
    protected void initiateEventParameters() {
        this.id = 62;
        this.level = 6;
        this.type = EventMap.EventType.travel;
        this.nameEN = "Passage";
        this.nameRU = "Переход";
        this.setStandardInitialPlaceImagePath();

        this.initiateChangePositionEventParameters();

        this.eventOptions.add(new Travel());
    }

    @Override
    public void reInitiateEventParameters() {
        if (neededCompletedQuestPresenceCheck(getBaseEventOption()) == true) {
            this.eventMainTextEN = "You are viewing the surrounding area and sense of accomplishment overwhelms you. Everything is ready for the trip";
            this.eventMainTextRU = "Вы осматриваете окрестности и вас переполняет чувство выполненного долга. Все готово к путешествию";
        } else {
            this.eventMainTextEN = "You are not ready for the journey. You have not finished your business here";
            this.eventMainTextRU = "Вы не готовы к путешествию. Вы еще не закончили свои дела здесь";
        }
    }

    /**
     * The option is a parameter so that reInitiateEventParameters can pass the base option while
     * Travel passes itself. Because && binds tighter than ||, the completed-QuestId5TheHermit
     * clause holds for any bundle. A party on bundle third with that quest completed may travel
     * even without QuestId18PacifyTheBarbarians or QuestId17WickedRituals at stage 3. Within the
     * third-bundle clause, QuestId18PacifyTheBarbarians is checked on the base option regardless
     * of the argument.
     */
    private boolean neededCompletedQuestPresenceCheck(EventOption eventOption) {
        Quest.Bundle currentQuest = GrimWanderings.getInstance().parametersParty.questBundle;
        return (currentQuest == Quest.Bundle.first && eventOption.questInSpecificStagePresenceCheck("QuestId5TheHermit", 1))
                || eventOption.completedQuestPresenceCheck("QuestId5TheHermit")
                || (currentQuest == Quest.Bundle.second && eventOption.questPresenceCheck("QuestId13ApproachingThreats"))
                || (currentQuest == Quest.Bundle.third && (getBaseEventOption().questPresenceCheck("QuestId18PacifyTheBarbarians")
                || eventOption.questInSpecificStagePresenceCheck("QuestId17WickedRituals", 3)));
    }

    private class Travel extends ExitOption {

        @Override
        protected void initiateOptionParameters() {
            this.optionTextEN = "Begin journey";
            this.optionTextRU = "Начать путешествие";

            // Passes this option itself, so availability uses Travel's own quest checks rather
            // than those of the base option.
            this.available = neededCompletedQuestPresenceCheck(this);
        }

        @Override
        public void consequence() {
            this.endingOptionTextEN = "You have arrived in a new lands";
            this.endingOptionTextRU = "Вы прибыли в новые земли";
            addTrait(ParametersParty.Trait.thirdMapReached);
            changePartyPositionOnTheEventMap();
        }
    }
}
