/*
 * Defines event 198, a level-8 question event in which sphinxes pose riddles. Its setup passes the
 * Sphinx race, the wealth event type, an image path, the value 2 and a consequence object to the
 * shared question setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventQuestions;
import com.caldalin.grimwanderings.event.eventTypes.QuestionsRightAnswerConsequences;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId198WealthEncounterLevel8 extends EventQuestions {

    @Override
    protected void initiateEventParameters () {
        id = 198;
        level = 8;
        nameEN = "Riddles of the Sphinx";
        nameRU = "Загадки сфинкса";
        eventMainTextEN = "You are approached by a group of sphinxes. They offer you to solve their riddles";
        eventMainTextRU = "К вам приближается группа сфинксов. Они предлагают вам разгадать их загадки";
        initiateQuestionsParameters(Unit.Race.Sphinx, EventMap.EventType.wealth, "events/EventWealthEncounter.jpg", 2,
                new RightAnswerConsequences());
    }

    private class RightAnswerConsequences extends QuestionsRightAnswerConsequences {

        @Override
        public void consequence () {
            // A right answer is rewarded only by this call to gainGold, with 1F and a null second
            // argument.
            gainGold(1F, null);
        }

    }

}
