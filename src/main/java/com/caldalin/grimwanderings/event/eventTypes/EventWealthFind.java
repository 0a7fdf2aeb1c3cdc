/*
 * Sets up a wealth-find event whose options open a chest, search garbage, fight, or try to leave.
 * Each outcome is picked with Math.random against fixed thresholds and then changes the ending
 * text, gold, treasure or unit health. Fight and the failed escape both go through
 * initiateBattleConsequences, which is empty here.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;

public abstract class EventWealthFind extends Event
{
	protected void initiateWealthFindParameters()
	{
		type = EventMap.EventType.wealth;
		initialPlaceImagePath = "events/EventWealthFind.jpg";
		initiateUnSafeEventParameters();
		// Options
		eventOptions.add(new PathBy());
	}
	protected void standardGain()
	{
		gainGold(1.00f, null);
		// Gold is always given, and there is a 60% chance of one Treasure artifact.
		if(Math.random() < 0.6)
		{
			gainArtifacts(null, new Item.SubType[] {Item.SubType.Treasure}, 1);
		}
	}
	/**
	 * As written this does nothing, so Fight and a failed escape change no state here unless this
	 * hook is overridden.
	 */
	protected void initiateBattleConsequences()
	{
		
	}
	public class ExploreChest extends EventOption
	{
		public ExploreChest(boolean available)
		{
			this.available = available;
		}

		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Open the chest";
			optionTextRU = "Открыть сундук";
		}

		@Override
		public void consequence()
		{
			double randomNumber = Math.random();
			// The thresholds are cumulative, so the order of the branches sets the odds: 20%
			// locked, 15% trap with nothing gained, 15% trap plus 1.7× gold, and 50% 1.3× gold
			// plus a treasure.
			if (randomNumber < 0.2)
			{
				// nothing
				endingOptionTextEN = "The chest is locked. You could not open it";
				endingOptionTextRU = "Сундук оказался запертым. Вам не удалось открыть его";
			} else if (randomNumber < 0.35)
			{
				// Total lost chest;
				endingOptionTextEN = "When the chest opened, a trap was triggered. All of its content was destroyed";
				endingOptionTextRU = "При открытии сундука сработала ловушка. При этом все его содержимое было уничтожено";
				// The damage bounds grow with level. At level 2 they are 10 × 3 = 30 and 15 × 3 =
				// 45.
				absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, 10 * (level + 1), 15 * (level + 1));
			} else if (randomNumber < 0.5)
			{
				// Damage + money
				endingOptionTextEN = "When the chest opened, a trap was triggered";
				endingOptionTextRU = "При открытии сундука сработала ловушка";
				absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, 10 * (level + 1), 15 * (level + 1));
				gainGold(1.70f, null);
			} else
			{
				// gold + treasure
				endingOptionTextEN = "The chest opened without any trouble";
				endingOptionTextRU = "Сундук открылся без каких либо затруднений";
				gainGold(1.30f, null);
				gainArtifacts(null, new Item.SubType[] {Item.SubType.Treasure}, 1);
			}
		}
		
	}
	public class ExplorePileOfGarbage extends EventOption
	{
		public ExplorePileOfGarbage(boolean available)
		{
			this.available = available;
		}
		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Explore the pile of garbage";
			optionTextRU = "Обследовать кучу мусора";
		}

		@Override
		public void consequence()
		{
			// With 90% success and the 60% treasure roll in standardGain, a treasure is found 0.9
			// × 0.6 = 54% of the time.
			if (Math.random() < 0.1)
			{
				// nothing
				endingOptionTextEN = "You did not find anything valuable";
				endingOptionTextRU = "Вы не нашли ничего ценного";
			} else
			{
				// gold and possibly a treasure
				endingOptionTextEN = "You found some values";
				endingOptionTextRU = "Вы нашли кое-какие ценности";
				standardGain();
			}
		}
		
	}
	public class Fight extends EventOption
	{
		public Fight()
		{
			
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
	public class TryToRunAway extends EventOption
	{
		public TryToRunAway()
		{
			
		}
		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Try to leave without a battle";
			optionTextRU = "Попробовать уйти, избежав битвы";
		}

		@Override
		public void consequence()
		{
			if (Math.random() < 0.5)
			{
				// nothing
				endingOptionTextEN = "You managed to leave";
				endingOptionTextRU = "Вам удалось уйти";
			} else
			{
				// battle with the player's units randomly placed in lines
				endingOptionTextEN = "You did not manage to leave";
				endingOptionTextRU = "Вам не удалось уйти";
				// Player positions are shuffled before the battle hook runs, so any battle it
				// starts uses the shuffled lines.
				randomizeUnitsPositions(EffectedParty.playersParty);
				initiateBattleConsequences();
			}
		}
		
	}
}
