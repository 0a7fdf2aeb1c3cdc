/*
 * Defines food harvest event 166 at level 6 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId166FoodHarvestLevel6 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 166;
		this.level = 6;
		this.nameEN = "Pear grove";
		this.nameRU = "Грушевая роща";
		this.eventMainTextEN = "In front of you is a pear grove";
		this.eventMainTextRU = "Перед вами раскинулась грушевая роща";
		this.initiateFoodHarvestParameters();
	}

}
