/*
 * Defines food harvest event 164 at level 4 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId164FoodHarvestLevel4 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 164;
		this.level = 4;
		this.nameEN = "Honey beehives";
		this.nameRU = "Медовые ульи";
		this.eventMainTextEN = "In front of you is a honey beehives";
		this.eventMainTextRU = "Перед вами раскинулись медовые ульи";
		this.initiateFoodHarvestParameters();
	}

}
