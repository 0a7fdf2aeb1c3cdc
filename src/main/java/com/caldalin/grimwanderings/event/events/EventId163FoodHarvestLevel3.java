/*
 * Defines food harvest event 163 at level 3 and sets its English and Russian name and text, then
 * hands the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId163FoodHarvestLevel3 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 163;
		this.level = 3;
		this.nameEN = "Fruit trees";
		this.nameRU = "Фруктовые деревья";
		this.eventMainTextEN = "In front of you is a fruit trees";
		this.eventMainTextRU = "Перед вами раскинулись фруктовые деревья";
		this.initiateFoodHarvestParameters();
	}

}
