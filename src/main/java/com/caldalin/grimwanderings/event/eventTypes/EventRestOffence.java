/*
 * Sets up an ambush that follows resting. A single Math.random roll picks one of five outcomes,
 * each with its own text and options. Two outcomes only remove a party member. The others lead,
 * through Defend or a failed TryToRunAway, to initiateBattleConsequences, which fills the enemy
 * party and switches the end screen to battle. A subclass must call initiateRestOffenceParameters
 * to fill the event.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

/**
 * Event which occurs when the player use the "rest" {@link EventMap.EventType}
 */
public abstract class EventRestOffence extends Event {

	protected void initiateRestOffenceParameters() {
		this.type = EventMap.EventType.rest;
		this.initialPlaceImagePath = "events/EventRestOffence.jpg";
		this.nameEN = "Unexpected offence";
		this.nameRU = "Неожиданное нападение";
		// The roll is compared against rising thresholds, so each branch gets the gap between its
		// bound and the previous one: 5% expel, 15% slay, 20% ambush with bleeding, 20%
		// surrounded, 40% approached.
		double random = Math.random();
		if (random < 0.05) { // 0.05
			this.eventMainTextEN = "When you woke up, you was short of one of the members of your group. The land where he slept was in blood. " +
					"It seems that someone had slaughtered him while he was sleeping and took his body";
			this.eventMainTextRU = "Проснувшись вы не досчитываетесь одного из членов своей группы. " +
					"Земля на месте где он спал залита кровью. Похоже, кто-то зарезал его во сне и забрал его тело";
			// This is the only option here; choosing it removes one unit through expelRandomUnits,
			// with no battle.
			eventOptions.add(new SneakExpel());
		} else if (random < 0.20) {
			eventMainTextEN = "When you woke up, you found one of your party members dead. " +
					"Apparently someone crept up and slaughtered him while he was sleeping";
			eventMainTextRU = "Проснувшись вы обнаруживаете одного из своих сопартийцев мертвым. " +
					"Видимо, кто-то подкрался и зарезал его во сне";
			eventOptions.add(new SneakSlay());
		} else if (random < 0.40) { // 0.2
			eventMainTextEN = "You are awakened by the screams of party members. You were attacked while you were sleeping";
			eventMainTextRU = "Вас будят крики сопартийцев. На вас напали пока вы спали";
			eventOptions.add(new Defend(new AdditionalBattleConsequences[] {
					AdditionalBattleConsequences.randomizePlayersPositions,
					AdditionalBattleConsequences.addBleedingStatuses
			}));
		} else if (random < 0.60) { // 0.2
			eventMainTextEN = "Quiet noise awakens you. Opening your eyes, you notice that you are surrounded by enemies";
			eventMainTextRU = "Вас будит негромкий шум. Открыв глаза, вы замечаете, что вы окружены врагами";
			eventOptions.add(new Defend(new AdditionalBattleConsequences[] {
					AdditionalBattleConsequences.randomizePlayersPositions
			}));
		} else { // 0.4
			eventMainTextEN = "Quiet noise awakens you. Opening your eyes, you notice that you are approached by enemies";
			eventMainTextRU = "Вас будит негромкий шум. Открыв глаза, вы замечаете, что к вам подступают враги";
			// An empty array means a battle with no extra effects; only this outcome also offers
			// an escape attempt.
			eventOptions.add(new Defend(new AdditionalBattleConsequences[]{}));
			eventOptions.add(new TryToRunAway());
		}
	}

	private void initiateBattleConsequences() {
		// The enemy race is drawn from those available at the event's level.
		setEnemyPartyWithUnits(new Unit.Race[] {getRandomAvailableRace(level, null, null)});
		gainRandomBonus(0.5f);
		this.eventEndScreen = Screen.Types.BattleScreen;
	}

	private enum AdditionalBattleConsequences {randomizePlayersPositions, addBleedingStatuses}

	private class SneakExpel extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Further";
			optionTextRU = "Далее";
		}
		@Override
		public void consequence() {
			expelRandomUnits(1, 1, null);
		}
	}

	private class SneakSlay extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Further";
			optionTextRU = "Далее";
		}
		@Override
		public void consequence() {
			slayRandomUnits(EffectedParty.playersParty, 1, 1);
		}
	}

	private class Defend extends EventOption {
		private AdditionalBattleConsequences[] additionalBattleConsequences;
		public Defend(AdditionalBattleConsequences[] additionalBattleConsequences) {
			this.additionalBattleConsequences = additionalBattleConsequences;
		}

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Defend";
			optionTextRU = "Защищаться";
		}

		@Override
		public void consequence() {
			initiateBattleConsequences();
			// Extra effects run after the battle is set up, in array order.
			for (AdditionalBattleConsequences consequence : additionalBattleConsequences) {
				switch (consequence) {
					case randomizePlayersPositions:
						randomizeUnitsPositions(EffectedParty.playersParty);
						break;
					case addBleedingStatuses:
						// The last four arguments scale with level; at level 2 they are 15, 30,
						// 15, 30.
						addBleedingStatusesToUnits(EffectedParty.playersParty, 1, 3, 2, 3, 5*(level+1), 10*(level+1), 5*(level+1), 10*(level+1));
						break;
					default:
						// This case cannot be reached with the two current enum values; a new
						// value needs its own case here.
						throw new IllegalArgumentException("Unknown AdditionalBattleConsequences type");
				}
			}
		}
	}

	private class TryToRunAway extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Try to run away";
			optionTextRU = "Попробовать убежать";
		}
		@Override
		public void consequence() {
			// On success no battle is prepared, so eventEndScreen is left as it was.
			if (Math.random() < 0.4) { // 0.4
				endingOptionTextEN = "You managed to escape";
				endingOptionTextRU = "Вам удалось скрыться";
			} else { // 0.6
				endingOptionTextEN = "You did not manage to escape";
				endingOptionTextRU = "Вам не удалось скрыться";
				// Unlike in Defend, positions are shuffled before the battle is set up.
				randomizeUnitsPositions(EffectedParty.playersParty);
				initiateBattleConsequences();
			}
		}
	}
}
