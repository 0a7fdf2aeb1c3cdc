/*
 * A level-0 wealth encounter at a harpy nest that offers Attack, Intimidation and PathBy. The
 * texts and options are set first. The shared encounter setup then receives the Harpy race, and
 * these choices are carried out by the inherited option classes.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId190WealthEncounterLevel0 extends EventWealthEncounter {

    @Override
    protected void initiateEventParameters() {

        id = 190;
        level = 0;

        nameEN = "Nest of harpies-robbers";
        nameRU = "Гнездо гарпий грабительниц";

        eventMainTextEN = "You see a nest of harpies. Apparently this harpies are raiders and they probably have gold";
        eventMainTextRU = "Вы видите гнездовище гарпий. Судя по всему это гарпии налетчицы и у них наверняка есть золото";

        eventOptions.add(new Attack());
        eventOptions.add(new Intimidation());
        eventOptions.add(new Event.PathBy());

        // Harpy is the race handed to the base setup for this encounter.
        initiateWealthEncounterParameters(Unit.Race.Harpy);

    }

}
