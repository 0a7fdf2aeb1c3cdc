/*
 * Configures education knowledge event 278 at level 8, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId278EducationKnowledgeLevel8 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 278;
        level = 8;
        initiateEducationKnowledgeParameters();
    }
}
