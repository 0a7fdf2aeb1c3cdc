/*
 * Configures education knowledge event 277 at level 7, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId277EducationKnowledgeLevel7 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 277;
        level = 7;
        initiateEducationKnowledgeParameters();
    }
}
