/*
 * Configures education knowledge event 270 at level 0, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId270EducationKnowledgeLevel0 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 270;
        level = 0;
        initiateEducationKnowledgeParameters();
    }
}
