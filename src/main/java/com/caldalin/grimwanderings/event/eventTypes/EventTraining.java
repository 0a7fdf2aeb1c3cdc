/*
 * Sets up a training event: the player can either pay for training services on the hire screen or
 * request a paid practice battle. initiateTrainingEvent adds two top-level options, and the battle
 * choices are nested under the request option. Each TrainingBattle fixes its random price when its
 * text is built and charges that same price when chosen. On consequence it fills the enemy party
 * from unit classes in a level band before switching to the battle screen.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

public abstract class EventTraining extends Event
{
	protected void initiateTrainingEvent()
	{
		type = EventMap.EventType.training;
		setStandardInitialPlaceImagePath();
		initiateSafeEventParameters();
		// Options
		eventOptions.add(new Train());
		eventOptions.add(new TrainingBattleRequest());
		// These calls add to the last option added, which is TrainingBattleRequest, not to the
		// event itself. Below level 3 the request has no sub-options. Level 3 offers harmless and
		// weak, level 5 adds skilled, and level 7 adds deadly.
		if (level >= 3)
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TrainingBattle(EnemiesTypes.harmless));
		if (level >= 3)
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TrainingBattle(EnemiesTypes.weak));
		if (level >= 5)
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TrainingBattle(EnemiesTypes.skilled));
		if (level >= 7)
			eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TrainingBattle(EnemiesTypes.deadly));
	}
	private enum EnemiesTypes
	{
		harmless, weak, skilled, deadly
	}
	
	private class Train extends EventOption
	{
		
		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Train";
			optionTextRU = "Тренироваться";
		}

		@Override
		public void consequence()
		{
			// Hire party 0 is made active, and the training flag is set before the hire screen
			// opens.
			setActiveHirePartyAndInitialParameters(0);
			trainingServicesAvailable = true;
			eventEndScreen = Screen.Types.HireScreen;
		}
		
	}
	private class TrainingBattleRequest extends EventOption
	{

		@Override
		protected void initiateOptionParameters()
		{
			optionTextEN = "Request training battle";
			optionTextRU = "Запросить учебный бой";
			mainTextEN = "Choose the desired rivals";
			mainTextRU = "Выберите подходящих вам соперников";
			// Has no consequence of its own. It only shows the prompt and the nested
			// TrainingBattle choices added in initiateTrainingEvent.
			eventRestartAvailable = true;
		}

	}
	private class TrainingBattle extends EventOption
	{
		private int price;
		private EnemiesTypes enemiesType;
		
		private TrainingBattle(EnemiesTypes enemyType)
		{
			enemiesType = enemyType;
		}
		@Override
		protected void initiateOptionParameters()
		{
			// The price is stored in a field so that the amount shown in the option text is
			// exactly what consequence deducts.
			price = calculatePrice();
			optionTextEN = getEnemiesTypeString() + " enemies. Costs " + price + " gold";
			optionTextRU = getEnemiesTypeString() + " враги. Стоимость проведения " + price + " золотых";
		}

		@Override
		public void consequence()
		{
			setTrainingBattleEnemiesParty();
			// The price is deducted after the enemy party is built.
			changePartyGoldAmount(-price);
			eventEndScreen = Screen.Types.BattleScreen;
		}
		private void setTrainingBattleEnemiesParty()
		{
			int lowerUnitLevel;
			int upperUnitLevel;
			// Defaults to 2, and skilled and deadly raise it. Each tier maps to a unit level band
			// and an allowed total enemy count.
			int minUnitsCount = 2;
			int upperUnitsCount;
			switch(enemiesType)
			{
				case harmless:
					lowerUnitLevel = 0;
					upperUnitLevel = 0;
					upperUnitsCount = 3;
					break;
				case weak:
					lowerUnitLevel = 1;
					upperUnitLevel = 2;
					upperUnitsCount = 4;
				break;
				case skilled:
					lowerUnitLevel = 3;
					upperUnitLevel = 4;
					upperUnitsCount = 5;
					minUnitsCount = 3;
				break;
				case deadly:
					lowerUnitLevel =5;
					upperUnitLevel = 6;
					upperUnitsCount = 6;
					minUnitsCount = 4;
				break;
				default: throw new IllegalArgumentException();
			}
			
			int firstLineUnitsAmount;
			int secondLineUnitsAmount;
			InfiniteCycleDetector infiniteCycleDetector =  new InfiniteCycleDetector();
			// Line sizes are redrawn until their sum falls between minUnitsCount and
			// upperUnitsCount. For example, weak allows 2 to 4 units, so a draw of 3 and 3 (total
			// 6) is rejected and drawn again. The detector is iterated once per attempt.
			do
			{
				infiniteCycleDetector.iterate();
				firstLineUnitsAmount = UtilityFunctions.intRandomBetween(1, 3);
				secondLineUnitsAmount = UtilityFunctions.intRandomBetween(0, 3);
			}
			while(firstLineUnitsAmount + secondLineUnitsAmount < minUnitsCount ||
					firstLineUnitsAmount + secondLineUnitsAmount > upperUnitsCount);
			// Passing null and a level band gives the candidate classes for each line, which
			// setPartyWithUnits uses to fill the enemy party.
			ArrayList<String> firstLineUnitsClasses = UnitUtilities.getUnitsFilteredClassesForEvents(null, lowerUnitLevel, upperUnitLevel, Unit.PreferredLine.first);
			ArrayList<String> secondLineUnitsClasses = UnitUtilities.getUnitsFilteredClassesForEvents(null, lowerUnitLevel, upperUnitLevel, Unit.PreferredLine.second);
			UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty, firstLineUnitsClasses, secondLineUnitsClasses, firstLineUnitsAmount, secondLineUnitsAmount, true);
		}
		private int calculatePrice()
		{
			int lowerLimit;
			int upperLimit;
			switch (enemiesType)
			{
				// Each range is 10% either side of a base price: 400, 800, 1200 or 1600 gold. For
				// harmless, 400 × 0.9 = 360 and 400 × 1.1 = 440.
				case harmless:
					lowerLimit = 360;
					upperLimit = 440;
					break;
				case weak:
					lowerLimit = 720;
					upperLimit = 880;
					break;
				case skilled:
					lowerLimit = 1080;
					upperLimit = 1320;
					break;
				case deadly:
					lowerLimit = 1440;
					upperLimit = 1760;
					break;
				default:
					lowerLimit = 0;
					upperLimit = 0;
					break;
			}
			return UtilityFunctions.intRandomBetween(lowerLimit, upperLimit);
		}
		private String getEnemiesTypeString()
		{
			if(GameSettings.languageEn)
			{
				switch (enemiesType)
				{
				case harmless:
					return "Harmless";
				case weak:
					return "Weak";
				case skilled:
					return "Skilled";
				case deadly:
					return "Deadly";
				}
			} else
			{
				switch (enemiesType)
				{
				case harmless:
					return "Безобидные";
				case weak:
					return "Слабые";
				case skilled:
					return "Умелые";
				case deadly:
					return "Смертоносные";
				}
			}
			// Both switches cover all four constants, so this line is not reached for them. It
			// exists only because Java does not treat an enum switch as exhaustive.
			return null;
		}
		
	}
}
