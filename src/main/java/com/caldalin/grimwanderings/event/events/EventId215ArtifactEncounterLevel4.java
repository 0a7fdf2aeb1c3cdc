/*
 * Defines a level 4 riddle event of the artifact type. It fills the shared id, level and
 * two-language texts, then hands the Ent race, the event type, an image path, the count 2 and a
 * right-answer handler to initiateQuestionsParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventQuestions;
import com.caldalin.grimwanderings.event.eventTypes.QuestionsRightAnswerConsequences;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId215ArtifactEncounterLevel4 extends EventQuestions {

    @Override
    protected void initiateEventParameters() {
        id = 215;
        level = 4;

        nameEN = "Old ent";
        nameRU = "Старый энт";
        eventMainTextEN = "You stumbled upon the old ent. He invites you to solve his riddles";
        eventMainTextRU = "Вы наткнулись на старого энта. Он предлагает вам разгадать его загадки";

        initiateQuestionsParameters(Unit.Race.Ent, EventMap.EventType.artifact, "events/EventArtifactEncounter.jpg", 2, new EventId215ArtifactEncounterLevel4.RightAnswerConsequences());
    }


    /**
     * Handler passed into the question setup. Its consequence calls gainArtifacts with all three
     * arguments null.
     */
    private class RightAnswerConsequences extends QuestionsRightAnswerConsequences {

        @Override
        public void consequence() {
            gainArtifacts(null, null, null);
        }
    }

}
