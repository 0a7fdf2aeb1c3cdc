/*
 * Defines food harvest event 161 at level 1 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId161FoodHarvestLevel1 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 161;
		this.level = 1;
		this.nameEN = "Berry bushes";
		this.nameRU = "Ягодные кусты";
		this.eventMainTextEN = "In front of you is a berry bushes";
		this.eventMainTextRU = "Перед вами раскинулись ягодные кусты";
		this.initiateFoodHarvestParameters();
	}

}
