/*
 * Sets up training event 105, a level 3 eastern battle pit with English and Russian texts, and
 * then hands off to the shared training setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTraining;

public class EventId105EasternTraining extends EventTraining {

    @Override
    protected void initiateEventParameters() {
        id  = 105;
        level                   = 3;
        nameEN                  = "Eastern battle pit";
        nameRU                  = "Восточная боевая яма";
        eventMainTextEN         = "You enter the eastern battle pit. Here you can train with trainer or arrange training battle";
        eventMainTextRU         = "Вы входите в восточную боевую яму. Здесь можно потренироваться либо устроить учебный бой";
        // Called last, so whatever the shared training setup reads from the fields above already
        // holds this event's values.
        initiateTrainingEvent();
    }
}
