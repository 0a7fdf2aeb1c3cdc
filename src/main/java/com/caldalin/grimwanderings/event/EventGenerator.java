/*
 * Picks the event shown at a map position. On a first visit, an unfinished quest whose current
 * stage is bound to that position supplies its own event class. Otherwise the event type comes
 * from the position, from a coin flip on repeat visits, or is fixed to rest. Candidates are built
 * by instantiating every name in the global events list by reflection and keeping those whose
 * level and type match the position's icon level. A history in the global parameters, kept per
 * type and level, filters out events already shown, so each candidate appears once before any
 * repeats.
 */
package com.caldalin.grimwanderings.event;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.events.ErrorOnNoEventFound;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Iterator;

public class EventGenerator {
    public enum RandomizerType {
        firstVisit,
        repeatVisit,
        rest
    }

    /**
     * Quest-bound events are returned straight away. They skip the level assignment and the
     * appeared-events history that random picks go through.
     */
    public static Event randomizeEvent(RandomizerType randomizerType, EventMap.EventMapPosition mapPosition) {
        GrimWanderings game = GrimWanderings.getInstance();
        EventMap.EventType eventType = null;

        if (randomizerType == RandomizerType.firstVisit) {
            for (Quest q : game.parametersParty.quests) {
                if (!q.completed) {
                    // Only stages that name an event class can take over the position; the others
                    // fall through to random selection.
                    if (q.stages.get(q.currentStage).bindedEventClassName != null) {
                        if (q.stages.get(q.currentStage).questStageEventMapPosition == mapPosition) {
                            return getEventByClassName(q.stages.get(q.currentStage).bindedEventClassName);
                        }
                    }
                }
            }
        }

        // Getting random event type for a selected map position
        if (randomizerType == RandomizerType.firstVisit) {
            eventType = mapPosition.eventType;
            // Skirmish and fortuity are categories. They are resolved here to a concrete type,
            // such as monster or wealth, before candidates are searched.
            if (eventType == EventMap.EventType.skirmish) eventType = getRandomSkirmishEventType();
            else if (eventType == EventMap.EventType.fortuity) eventType = getRandomFortuityEventType();
        } else if (randomizerType == RandomizerType.repeatVisit) {
            double rand = Math.random();
            // On repeat visits the position's own type is ignored, and skirmish and fortuity each
            // have a 0.5 chance.
            if (rand < 0.5) eventType = getRandomSkirmishEventType();
            else eventType = getRandomFortuityEventType();
        } else if (randomizerType == RandomizerType.rest) {
            eventType = EventMap.EventType.rest;
        }

        Event event;
        // This call must come before the history update below, because it creates the history list
        // for this key when none exists yet.
        ArrayList<Event> possibleEvents = getPossibleEvents(eventType, mapPosition);
        if (!possibleEvents.isEmpty()){
            event = possibleEvents.get(UtilityFunctions.intRandomBetween(0, possibleEvents.size() - 1));
            String appearedEventsKey = getAppearedEventsKey(eventType, mapPosition.iconLevel);
            GrimWanderings game2 = GrimWanderings.getInstance();
            // The history is keyed by type and icon level, matching the filter in
            // getPossibleEvents, so the chosen event is excluded from later picks with the same
            // key.
            game2.parametersGlobal.appearedEvents.get(appearedEventsKey).add(event.getClass().getSimpleName());
        }
        else{
            // The fallback event still gets the position's level below, so callers always receive
            // an event with a level.
            event = new ErrorOnNoEventFound(); // No possible event found!
        }
        // Candidates were matched on the icon level, but the returned event carries the position's
        // level field instead.
        event.level = mapPosition.level;
        return event;
    }

    private static ArrayList<Event> getPossibleEvents(EventMap.EventType eventType, EventMap.EventMapPosition mapPosition) {
        ArrayList<Event> possibleEvents = new ArrayList<>();

        // Getting list of all events for a certain event type and icon level
        for (String eventClassName : GameGlobalParameters.eventsClassNames) {
            try {
                // Each candidate is a fresh instance. A class that fails to load or construct is
                // printed and left out, not rethrown.
                Event event = (Event) Class.forName("com.caldalin.grimwanderings.event.events." + eventClassName).getConstructor().newInstance();
                if (event.level == mapPosition.iconLevel && event.type == eventType) {
                    possibleEvents.add(event); // event matched icon level and map position event type
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Getting list of already appeared events
        String appearedEventsKey = getAppearedEventsKey(eventType, mapPosition.iconLevel);
        GrimWanderings game = GrimWanderings.getInstance();
        ParametersGlobal globalParameters = game.parametersGlobal;
        ArrayList<String> appearedEvents = globalParameters.appearedEvents.get(appearedEventsKey);

        // If there are no related records in appeared events - then create an empty list and return possible events
        if (appearedEvents == null) {
            // A key seen for the first time gets an empty history, and every candidate is
            // eligible.
            globalParameters.appearedEvents.put(appearedEventsKey, new ArrayList<>());
            return possibleEvents;
        }

        ArrayList<Event> returnEvents = new ArrayList<>();
        returnEvents.addAll(possibleEvents);
        for (Iterator<Event> iterator = returnEvents.iterator(); iterator.hasNext();){
            Event event = iterator.next();
            for (String simpleEventName : appearedEvents) {
                if (event.getClass().getSimpleName().equals(simpleEventName)) iterator.remove();
            }
        }
        // If every candidate has already appeared, the history is reset and the full list is
        // returned. For example, with three candidates all recorded, the list is cleared and all
        // three become eligible again.
        if (returnEvents.isEmpty()){
            appearedEvents.clear();
            return possibleEvents;
        }
        return returnEvents;
    }

    private static EventMap.EventType getRandomSkirmishEventType() {
        EventMap.EventType[] skirmishEventTypes = new EventMap.EventType[]{EventMap.EventType.monster, EventMap.EventType.battle};
        EventMap.EventType eventType = skirmishEventTypes[UtilityFunctions.intRandomBetween(0, skirmishEventTypes.length - 1)];
        return eventType;
    }

    private static EventMap.EventType getRandomFortuityEventType() {
        EventMap.EventType[] fortuityEventTypes = new EventMap.EventType[]{EventMap.EventType.artifact, EventMap.EventType.food, EventMap.EventType.wealth, EventMap.EventType.education};
        EventMap.EventType eventType = fortuityEventTypes[UtilityFunctions.intRandomBetween(0, fortuityEventTypes.length - 1)];
        return eventType;
    }

    private static String getAppearedEventsKey(EventMap.EventType type, int level) {
        // The key joins the type name and the level, so monster at level 2 becomes "monster2".
        return type.toString() + level;
    }

    public static Event getEventByClassName(String className){
        Event event = null;
        try {
            // The event is instantiated by reflection. On any exception it is printed and null is
            // returned, which randomizeEvent passes straight back for quest-bound events.
            event = (Event) Class.forName("com.caldalin.grimwanderings.event.events." + className).getConstructor().newInstance();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return event;
    }
}
