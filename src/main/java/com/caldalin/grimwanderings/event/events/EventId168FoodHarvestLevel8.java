/*
 * Defines food harvest event 168 at level 8 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId168FoodHarvestLevel8 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 168;
		this.level = 8;
		this.nameEN = "Nut trees";
		this.nameRU = "Ореховые деревья";
		this.eventMainTextEN = "In front of you is a nut trees";
		this.eventMainTextRU = "Перед вами раскинулись ореховые деревья";
		this.initiateFoodHarvestParameters();
	}

}
