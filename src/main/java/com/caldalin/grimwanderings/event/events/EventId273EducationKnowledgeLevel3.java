/*
 * Configures education knowledge event 273 at level 3, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId273EducationKnowledgeLevel3 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 273;
        level = 3;
        initiateEducationKnowledgeParameters();
    }
}
