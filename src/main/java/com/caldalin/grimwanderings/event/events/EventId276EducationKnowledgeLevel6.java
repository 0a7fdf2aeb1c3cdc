/*
 * Configures education knowledge event 276 at level 6, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId276EducationKnowledgeLevel6 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 276;
        level = 6;
        initiateEducationKnowledgeParameters();
    }
}
