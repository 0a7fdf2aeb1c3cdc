/*
 * Defines food harvest event 162 at level 2 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId162FoodHarvestLevel2 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 162;
		this.level = 2;
		this.nameEN = "Mushroom place";
		this.nameRU = "Грибное место";
		this.eventMainTextEN = "In front of you is a mushroom place";
		this.eventMainTextRU = "Перед вами предстало грибное место";
		this.initiateFoodHarvestParameters();
	}

}
