/*
 * Defines food harvest event 165 at level 5 and sets its English and Russian name and text before
 * handing the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId165FoodHarvestLevel5 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 165;
		this.level = 5;
		this.nameEN = "Carcass";
		this.nameRU = "Падаль";
		this.eventMainTextEN = "In front of you is a huge dead animal";
		this.eventMainTextRU = "Перед вами предстает труп огромного животного";
		this.initiateFoodHarvestParameters();
	}

}
