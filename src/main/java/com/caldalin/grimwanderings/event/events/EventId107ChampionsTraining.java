/*
 * Sets up training event 107, a level 5 champion's battle pit; apart from the texts, only its id
 * and its higher level set it apart from the eastern and dilapidated pits.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTraining;

public class EventId107ChampionsTraining extends EventTraining {

    @Override
    protected void initiateEventParameters() {
        id  = 107;
        level                   = 5;
        nameEN                  = "Champion's battle pit";
        nameRU                  = "Чемпионская боевая яма";
        eventMainTextEN         = "You enter the champion's battle pit. Here you can train with trainer or arrange training battle";
        eventMainTextRU         = "Вы входите в чемпионскую боевую яму. Здесь можно потренироваться либо устроить учебный бой";
        // Called after the fields are filled, so any setup that depends on level uses 5 here.
        initiateTrainingEvent();
    }
}
