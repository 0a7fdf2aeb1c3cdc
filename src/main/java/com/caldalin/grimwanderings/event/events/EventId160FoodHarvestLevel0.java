/*
 * Defines food harvest event 160 at level 0 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId160FoodHarvestLevel0 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 160;
		this.level = 0;
		this.nameEN = "Apple grove";
		this.nameRU = "Яблоневая роща";
		this.eventMainTextEN = "In front of you is an apple grove";
		this.eventMainTextRU = "Перед вами раскинулась яблочная роща";
		this.initiateFoodHarvestParameters();
	}

}
