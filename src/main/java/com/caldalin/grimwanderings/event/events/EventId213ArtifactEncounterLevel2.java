/*
 * Sets up a level 2 artifact encounter around a tree with something glittering in it. One random
 * roll fixes how the scene develops before any option is chosen. That outcome decides which
 * follow-ups under Examine are available and which text Examine picks. Taking the stuff and
 * shooting into the bushes then roll their own odds for loot, battle or damage.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId213ArtifactEncounterLevel2 extends EventArtifactEncounter {
	
	/**
	 * Set once per event instance in initiateEventParameters and read by Investigate and by the
	 * availability flags of its sub-options.
	 */
	private Developments development;
	
	@Override
	protected void initiateEventParameters() {
		id = 213;
		level = 2;
		nameEN = "Alluring tree";
		nameRU = "Манящее дерево";
		eventMainTextEN = "Nearby, you see an unusual tree. It seems something glitters on its branches";
		eventMainTextRU = "Неподалеку, вы видите необычное дерево. Как будто бы что-то блестит на его ветвях";
		eventOptions.add(new Investigate());
		double random = Math.random();
		// Splits the roll into 5% nothing, 65% ambush (0.05 up to 0.7) and 30% notices.
		if (random < 0.05) {
		development = Developments.nothing;
		} else if (random < 0.7){
			development = Developments.ambush;
		} else {
			development = Developments.notices;
		}
		// These sub-options attach to Investigate, the last option added, so they must come before
		// new PathBy(). An ambush enables TryToTake and TryToLeave. Noticing enables Attack, Shoot
		// and Leave, and nothing enables only Leave.
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TryToTake(development == Developments.ambush));
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TryToLeave(development == Developments.ambush));
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Attack(development == Developments.notices));
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Shoot(development == Developments.notices));
		eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Leave(development == Developments.notices || development == Developments.nothing));
		eventOptions.add(new PathBy());
		initiateArtifactEncounterParameters(Unit.Race.Werewolf);
	}
	
	private enum Developments {
		ambush, notices, nothing
	}
	
	private class Investigate extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Examine the tree";
			optionTextRU = "Обследовать дерево";
			if (development == Developments.nothing) {
				mainTextEN = "You did not find anything valuable";
				mainTextRU = "Вы не нашли ничего ценного";
			} else if (development == Developments.ambush) {
				mainTextEN = "Really there are valuables on the branches";
				mainTextRU = "Вам не привиделось и на ветках действительно есть ценности";
			} else {
				mainTextEN = "You notice the movement in the bushes nearby and realize that this is an ambush";
				mainTextRU = "Вы замечаете движение в кустах неподалеку и понимаете что это засада";
			}
		}
	}
	
	private class TryToTake extends EventOption {
		public TryToTake(boolean available) {this.available = available;}
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Get on the tree and take the stuff";
			optionTextRU = "Забраться на дерево и забрать добро";
		}
		@Override
		public void consequence() {
			double random = Math.random();
			// Gives a 10% clean gain, a 40% (0.1 up to 0.5) battle with the player's units
			// shuffled, and a 50% battle after damage to the player's party.
			if (random < 0.1) {
				endingOptionTextEN = "You pick up stuff without incident";
				endingOptionTextRU = "Вы забираете вещи без происшествий";
				standardGain();
			} else if (random < 0.5) {
				endingOptionTextEN = "This is an ambush. While you were climbing a tree, you were surrounded by enemies";
				endingOptionTextRU = "Это засада. Пока вы лазили по дереву вас окружили враги";
				initiateBattleConsequences();
				randomizeUnitsPositions(Event.EffectedParty.playersParty);
			} else {
				endingOptionTextEN = "This is an ambush. From the surprise you fell from the tree and hurt your legs";
				endingOptionTextRU = "Это засада. От неожиданности вы упали с дерева и повредили ноги";
				initiateBattleConsequences();
				// The last two arguments scale with the event level, giving 20 and 30 at level 2.
				absoluteDamageRandomUnits(Event.EffectedParty.playersParty, 2, 3, level * 10, level * 15);
			}
		}
	}
	
	private class Shoot extends EventOption {
		public Shoot(boolean available) {this.available = available;}
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Shoot in the bushes from ranged weapons";
			optionTextRU = "Выстрелить в кусты из дальнобойного оружия";
		}
		@Override
		public void consequence() {
			// Battle starts on every outcome; the roll only picks which side takes damage, with
			// 60% for enemies and 40% for the player's party.
			initiateBattleConsequences();
			if (Math.random() < 0.6) {
				endingOptionTextEN = "Judging by the screams, you managed to injure the enemies";
				endingOptionTextRU = "Судя по крикам, вам удалось ранить врагов";
				// This local level shadows the event's level field, so damage to enemies scales
				// with the hero's level instead: a level 4 hero gives 40 and 60.
				int level = GrimWanderings.getInstance().unitParties.getPlayersHero().level;
				absoluteDamageRandomUnits(Event.EffectedParty.enemiesParty, 2, 3, level * 10, level * 15);
			} else {
				endingOptionTextEN = "You injured your own troops";
				endingOptionTextRU = "Вы умудрились ранить собственных воинов";
				// Here level is the event field again, so damage to the player's own units uses 20
				// and 30.
				absoluteDamageRandomUnits(Event.EffectedParty.playersParty, 2, 3, level * 10, level * 15);
			}
		}
	}
	
}
