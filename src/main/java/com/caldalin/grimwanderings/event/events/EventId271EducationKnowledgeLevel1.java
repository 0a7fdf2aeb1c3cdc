/*
 * Configures education knowledge event 271 at level 1, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId271EducationKnowledgeLevel1 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 271;
        level = 1;
        initiateEducationKnowledgeParameters();
    }
}
