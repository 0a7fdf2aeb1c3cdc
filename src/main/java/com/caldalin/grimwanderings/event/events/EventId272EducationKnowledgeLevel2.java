/*
 * Configures education knowledge event 272 at level 2, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId272EducationKnowledgeLevel2 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 272;
        level = 2;
        initiateEducationKnowledgeParameters();
    }
}
