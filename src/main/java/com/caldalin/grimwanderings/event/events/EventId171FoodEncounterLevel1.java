/*
 * Defines food encounter event 171, a level 1 gnoll feast. It sets its English and Russian texts,
 * runs initiateFoodEncounterParameters with the Gnoll race, and adds the attack, join-feast,
 * intimidation and pass-by options in display order.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId171FoodEncounterLevel1 extends EventFoodEncounter {

	@Override
	protected void initiateEventParameters() {
		this.id = 171;
		this.level = 1;
		this.nameEN = "Gnolls feast";
		this.nameRU = "Пир гноллов";
		this.eventMainTextEN = "You see a group of feasting gnolls";
		this.eventMainTextRU = "Вы видите группу пирующих гноллов";
		this.initiateFoodEncounterParameters(Unit.Race.Gnoll);
		this.eventOptions.add(new Attack());
		this.eventOptions.add(new JoinFeast());
		this.eventOptions.add(new Intimidation());
		this.eventOptions.add(new PathBy());
	}

}
