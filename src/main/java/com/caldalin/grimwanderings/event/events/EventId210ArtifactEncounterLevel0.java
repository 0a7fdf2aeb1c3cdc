/*
 * Builds a level-0 artifact-encounter event with id 210 against harpies. It reuses the base
 * class's Attack, Sneak and Hide options and then passes Race.Harpy to
 * initiateArtifactEncounterParameters after id, level and texts are set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId210ArtifactEncounterLevel0 extends EventArtifactEncounter
{
    @Override
    protected void initiateEventParameters() {
        id = 210;
        level = 0;

        nameEN = "Harpies-robbers";
        nameRU = "Гарпии разбойницы";

        eventMainTextEN = "You see a group of aggressive harpies";
        eventMainTextRU = "Вы видите группу агрессивно настроенных гарпий";

        // These option classes come from EventArtifactEncounter, so their consequences are defined
        // there rather than here.
        eventOptions.add(new EventArtifactEncounter.Attack());
        eventOptions.add(new EventArtifactEncounter.Sneak());
        eventOptions.add(new EventArtifactEncounter.Hide());

        initiateArtifactEncounterParameters(Unit.Race.Harpy);
    }
}
