/*
 * Sets up training event 106, a level 3 dilapidated battle pit with English and Russian texts, and
 * then hands off to the shared training setup.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTraining;

public class EventId106DilapidatedTraining extends EventTraining {

    @Override
    protected void initiateEventParameters() {
        id  = 106;
        level                   = 3;
        nameEN                  = "Dilapidated battle pit";
        nameRU                  = "Ветхая боевая яма";
        eventMainTextEN         = "You enter the dilapidated battle pit. Here you can train with trainer or arrange training battle";
        eventMainTextRU         = "Вы входите в ветхую боевую яму. Здесь можно потренироваться либо устроить учебный бой";
        // Called after id, level and the texts are set, so the inherited setup sees this event's
        // values and not defaults.
        initiateTrainingEvent();
    }
}
