package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;

/**
 * Stand-in that EventGenerator gives when no event fits a cell. It is also built by reflection on
 * every event lookup, so it does nothing beyond setting its fields. type stays null, so it is never
 * picked as a candidate.
 */
public class ErrorOnNoEventFound extends Event {

    @Override
    protected void initiateEventParameters() {
        id = 0;
        setStandardInitialPlaceImagePath();
        nameEN = "Empty place";
        nameRU = "Пустое место";
        eventMainTextEN = "There is nothing of interest here";
        eventMainTextRU = "Здесь нет ничего интересного";
        eventOptions.add(new Leave());
    }
}
