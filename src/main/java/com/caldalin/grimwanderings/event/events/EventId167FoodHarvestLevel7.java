/*
 * Defines food harvest event 167 at level 7 and sets its English and Russian name and text, then
 * hands the remaining setup to initiateFoodHarvestParameters.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventFoodHarvest;

public class EventId167FoodHarvestLevel7 extends EventFoodHarvest {

	@Override
	protected void initiateEventParameters() {
		this.id = 167;
		this.level = 7;
		this.nameEN = "Slugs";
		this.nameRU = "Слизни";
		this.eventMainTextEN = "In front of you is a huge amount of slugs";
		this.eventMainTextRU = "Перед вами предстало огромное количество слизней";
		this.initiateFoodHarvestParameters();
	}

}
