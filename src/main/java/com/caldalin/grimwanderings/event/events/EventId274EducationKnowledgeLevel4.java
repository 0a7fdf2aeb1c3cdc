/*
 * Configures education knowledge event 274 at level 4, setting id and level before calling the
 * inherited knowledge setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationKnowledge;

public class EventId274EducationKnowledgeLevel4 extends EventEducationKnowledge {

    @Override
    protected void initiateEventParameters() {
        id = 274;
        level = 4;
        initiateEducationKnowledgeParameters();
    }
}
