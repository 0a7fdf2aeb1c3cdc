/*
 * Sets up a level 3 artifact encounter with a cultist caravan, offering three top-level choices:
 * attack, sneak or hide. It adds no nested options or pass-by choice, then finishes setup for the
 * cultist race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId214ArtifactEncounterLevel3 extends EventArtifactEncounter {

	@Override
	protected void initiateEventParameters() {
		id = 214;
		level = 3;
		nameEN = "Caravan of cultists";
		nameRU = "Караван культистов";
		eventMainTextEN = "A group of cultists approaches you. They are driving something in a small cart";
		eventMainTextRU = "По дороге к вам приближается группа сектантов. Они везут что-то в небольшой повозке";
		eventOptions.add(new Attack());
		eventOptions.add(new Sneak());
		eventOptions.add(new Hide());
		initiateArtifactEncounterParameters(Unit.Race.Cultist);
	}
	
}
