/*
 * Configures education knowledge event 275 at level 5, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId275EducationKnowledgeLevel5 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 275;
        level = 5;
        initiateEducationKnowledgeParameters();
    }
}
