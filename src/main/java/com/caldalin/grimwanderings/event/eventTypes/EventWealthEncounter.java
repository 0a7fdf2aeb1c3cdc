/*
 * Sets up a wealth event against enemies of one stored race, with intimidate, attack and trade
 * options. Every battle path runs through initiateBattleConsequences. That method builds the enemy
 * party from the race set in initiateWealthEncounterParameters, so that setup must run first.
 * Winning by battle or by intimidation pays gold and marks the event as not reusable.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventWealthEncounter extends Event
{
	private Unit.Race race;
	
	protected void initiateWealthEncounterParameters(Unit.Race raceInit)
	{
		race = raceInit;
		type = EventMap.EventType.wealth;
		initialPlaceImagePath = "events/EventWealthEncounter.jpg";
		initiateUnSafeEventParameters();
	}
	
	protected void initiateBattleConsequences()
	{
		setEnemyPartyWithUnits(new Unit.Race[] { race });
		// The bonus is rolled before the gold. Overall odds are 0.2 × 0.8 = 16% for artifacts and
		// 0.2 × 0.2 = 4% for potions.
		if (Math.random() < 0.2)
		{
			if (Math.random() < 0.8)
				this.gainArtifacts(null, null, null);
			else
				this.gainPotions(null, false);
		}
		standardGain();
		eventEndScreen = Screen.Types.BattleScreen;
		reusable = false;
	}
	
	public class Intimidation extends EventOption
	{
		
		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Threaten to extradite criminals to the authorities";
			optionTextRU = "Угрожать выдать преступников властям";
		}

		@Override
		public void consequence()
		{
			// There is a 60% chance of gold with no fight. In the other 40%, the battle path runs,
			// which also grants gold.
			if (Math.random() < 0.6)
			{
				endingOptionTextEN = "You managed to intimidate the enemies";
				endingOptionTextRU = "Вам удалось запугать врагов";
				reusable = false;
				standardGain();
			} else
			{
				endingOptionTextEN = "Your pathetic attempts to look awesome did not impress your enemies";
				endingOptionTextRU = "Ваши жалкие попытки выглядеть грозно не впечатлили врагов";
				initiateBattleConsequences();
			}
		}
		
	}
	public class Attack extends EventOption
	{
		public Attack()
		{

		}
		public Attack(boolean available)
		{
			this.available = available;
		}

		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Attack";
			optionTextRU = "Напасть";
		}

		@Override
		public void consequence()
		{
			initiateBattleConsequences();
		}
		
	}
	protected void standardGain()
	{
		gainGold(1.00f, null);
	}
	public class Trade extends EventOption
	{
		public Trade()
		{
			
		}
		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Trade";
			optionTextRU = "Торговать";
		}

		@Override
		public void consequence()
		{
			setActiveItemsForSale(0);
			randomizePriceCoefficient(0.75f, 0.85f);
			// The artifact stock is only generated while the flag is set. Clearing it means repeat
			// visits reuse the same stock, priced at the event level.
			if(optionNeedsRefresh)
			{
				optionNeedsRefresh = false;
				int itemsPower = level;
				setArtifactsToSell(null, null, 0, itemsPower);
			}
			eventEndScreen = Screen.Types.ItemShopScreen;
		}
	
	}
}
