/*
 * Sets up training event 108, a level 7 elite battle pit and the highest level among these
 * training events, with bilingual texts and then the shared training setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTraining;

public class EventId108EliteTraining extends EventTraining {

    @Override
    protected void initiateEventParameters() {
        id  = 108;
        level                   = 7;
        nameEN                  = "Elite battle pit";
        nameRU                  = "Элитная боевая яма";
        eventMainTextEN         = "You enter the elite battle pit. Here you can train with trainer or arrange training battle";
        eventMainTextRU         = "Вы входите в элитную боевую яму. Здесь можно потренироваться либо устроить учебный бой";
        // Called last, so the inherited setup sees level 7 and this event's texts.
        initiateTrainingEvent();
    }
}
