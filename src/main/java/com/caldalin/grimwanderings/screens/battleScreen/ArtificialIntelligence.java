/*
 * Drives the computer-controlled side of a battle by deciding, for whichever unit is active in a
 * shared BattleParameters, what it will do this turn. process gathers the legal targets for each
 * action the unit has not yet used, picks a target for each through the chooseX helpers and their
 * list filters, and then records one decision in BattleParameters: a line swap, an action against
 * the chosen target, or a flag to flee, wait, pass or defend. The screenBlocked flags it raises
 * tell the caller which of these was picked. autoBattle repeatedly runs the battle loop with both
 * parties handled here, so a whole fight resolves without input.
 */
package com.caldalin.grimwanderings.screens.battleScreen;

import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerBattle;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.util.ArrayList;
import java.util.Iterator;

public class ArtificialIntelligence {
	
	/**
	 * Shared with the battle screen; changePositions writes its draggingUnitPosition and asks it
	 * to check and perform swaps among allies.
	 */
	private UnitPositionChangerBattle unitPositionChangerBattle;
	
	public ArtificialIntelligence(UnitPositionChangerBattle unitPositionChangerBattle) {
		this.unitPositionChangerBattle = unitPositionChangerBattle;
	}
	
	/**
	 * Selects which side process acts for: player or enemy acts only when the active unit belongs
	 * to that party, both acts for either, and none makes process do nothing.
	 */
	public static enum PartyToProcess {player, enemy, both, none}
	
	public void process(BattleParameters battleParameters, PartyToProcess partyToProcess) {
		
		// A unit that has already ended its turn gets no new decision, so repeated calls in the
		// same turn leave its state alone.
		if (battleParameters.activeUnitPosition.battleVariables.endedCurrentTurn) return;
		
		switch(partyToProcess) {
		case both:
			//nothing happens, both parties will be computed
			break;
		case player:
			if (battleParameters.activeUnitPosition.party != Unit.Party.players) return;
			break;
		case enemy:
			if (battleParameters.activeUnitPosition.party != Unit.Party.enemy) return;
			break;
		case none:
			return;
		default:
			throw new IllegalArgumentException();
		} 
		
		// Each list stays empty when its action is missing or already performed this turn, and an
		// empty list skips that action's target choice below.
		ArrayList<UnitPosition> attackOneAvailableTargets = new ArrayList<UnitPosition>();
		ArrayList<UnitPosition> attackTwoAvailableTargets = new ArrayList<UnitPosition>();
		ArrayList<UnitPosition> supportOneAvailableTargets = new ArrayList<UnitPosition>();
		ArrayList<UnitPosition> supportTwoAvailableTargets = new ArrayList<UnitPosition>();
		
		// Attacks look at both allied and enemy parties to work out reach, while supports below
		// only consider the ally party.
		if (battleParameters.activeUnitPosition.unit.attackOne && !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed) attackOneAvailableTargets = battleParameters.calculateAttackAvailableTargets(battleParameters.activeUnitPosition, battleParameters.activeUnitPosition.unit.attackOneScope, battleParameters.activeUnitPosition.unit.attackOneNumberOfTargets, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition), battleParameters.calculateEnemyParty(battleParameters.activeUnitPosition));
		if (battleParameters.activeUnitPosition.unit.attackTwo && !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed) attackTwoAvailableTargets = battleParameters.calculateAttackAvailableTargets(battleParameters.activeUnitPosition, battleParameters.activeUnitPosition.unit.attackTwoScope, battleParameters.activeUnitPosition.unit.attackTwoNumberOfTargets, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition), battleParameters.calculateEnemyParty(battleParameters.activeUnitPosition));
		if (battleParameters.activeUnitPosition.unit.supportOne && !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed) supportOneAvailableTargets = battleParameters.calculateSupportAvailableTargets(battleParameters.activeUnitPosition, battleParameters.activeUnitPosition.unit.supportOneNumberOfTargets, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition));
		if (battleParameters.activeUnitPosition.unit.supportTwo && !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed) supportTwoAvailableTargets = battleParameters.calculateSupportAvailableTargets(battleParameters.activeUnitPosition, battleParameters.activeUnitPosition.unit.supportTwoNumberOfTargets, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition));
		
		// Once the battle has gone past 25 turns, every unit handled here tries to flee instead of
		// fighting; a unit already marked as fleeing gets no new flag.
		if (battleParameters.battleTurnNumber > 25) {
			if (!battleParameters.activeUnitPosition.unit.fleeing) {
				battleParameters.activeUnitPosition.battleVariables.willBeFleeingThisTurn = true;
				battleParameters.screenBlockedControlActions = true;
			}
		} else {
			UnitPosition intendedAttackOneTarget = null;
			UnitPosition intendedAttackTwoTarget = null;
			UnitPosition intendedSupportOneTarget = null;
			UnitPosition intendedSupportTwoTarget = null;
			
			// Target choice for all four actions runs before one is picked, because
			// waitPassOrDefend later needs the targets of the other actions.
			if (!attackOneAvailableTargets.isEmpty()) {
				intendedAttackOneTarget = chooseAttackTarget(battleParameters.activeUnitPosition, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition), attackOneAvailableTargets, battleParameters.activeUnitPosition.unit.attackOneSource, battleParameters.activeUnitPosition.unit.attackOneBarrierDestroy, battleParameters.activeUnitPosition.unit.attackOneBarrierIgnore, battleParameters.activeUnitPosition.unit.attackOneResistIgnore, battleParameters.activeUnitPosition.unit.attackOneDamage, battleParameters.activeUnitPosition.unit.attackOneMaxDamage);
			}
			
			if (!attackTwoAvailableTargets.isEmpty()) {
				intendedAttackTwoTarget = chooseAttackTarget(battleParameters.activeUnitPosition, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition), attackTwoAvailableTargets, battleParameters.activeUnitPosition.unit.attackTwoSource, battleParameters.activeUnitPosition.unit.attackTwoBarrierDestroy, battleParameters.activeUnitPosition.unit.attackTwoBarrierIgnore, battleParameters.activeUnitPosition.unit.attackTwoResistIgnore, battleParameters.activeUnitPosition.unit.attackTwoDamage, battleParameters.activeUnitPosition.unit.attackTwoMaxDamage);
			}
			
			if (!supportOneAvailableTargets.isEmpty()) {
				intendedSupportOneTarget = chooseSupportOneTarget(battleParameters.activeUnitPosition, supportOneAvailableTargets);
			}
			
			if (!supportTwoAvailableTargets.isEmpty()) {
				intendedSupportTwoTarget = chooseSupportTwoTarget(battleParameters.activeUnitPosition, supportTwoAvailableTargets);
			}
			
			// The first action still available in the order attack one, attack two, support one,
			// support two decides the target, even when that action's intended target is null. For
			// example, an effect-only attack one with no fighting allies yields null here, and
			// control ends in waitPassOrDefend instead of trying attack two. If none of the four
			// branches applies, targetUnitPosition keeps its previous value.
			if (battleParameters.activeUnitPosition.unit.attackOne && !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed) {
				battleParameters.targetUnitPosition = intendedAttackOneTarget;
			} else if (battleParameters.activeUnitPosition.unit.attackTwo && !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed) {
				battleParameters.targetUnitPosition = intendedAttackTwoTarget;
			} else if (battleParameters.activeUnitPosition.unit.supportOne && !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed) {
				battleParameters.targetUnitPosition = intendedSupportOneTarget;
			} else if (battleParameters.activeUnitPosition.unit.supportTwo && !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed) {
				battleParameters.targetUnitPosition = intendedSupportTwoTarget;
			}
			
			// A line change takes priority over acting: when one swap succeeds, the target found
			// above is left for a later call and only the position-change flag is raised.
			if (changePositions(battleParameters, battleParameters.calculateAllyParty(battleParameters.activeUnitPosition))) {
				battleParameters.screenBlockedChangePositions = true;
			} else if (battleParameters.targetUnitPosition != null) {
				battleParameters.screenBlockedActions = true;
			} else {
				// The attack one target is not passed on, since its absence is what led here
				// whenever attack one was still available.
				waitPassOrDefend(battleParameters.activeUnitPosition, intendedAttackTwoTarget, intendedSupportOneTarget, intendedSupportTwoTarget);
				battleParameters.screenBlockedControlActions = true;
			}
		}
	}

	/**
	 * Runs the battle with no input by letting this class decide for both parties until the status
	 * leaves stillGoing; sound is switched off for the run and the setting read on entry is
	 * written back afterwards.
	 */
	public void autoBattle(BattleParameters battleParameters) {

		boolean soundOnOriginalValue = GameSettings.soundOn;
		GameSettings.soundOn = false;
		
		// The battle state is refreshed before the first step, so the loop starts from current
		// values.
		battleParameters.refresh();

		InfiniteCycleDetector cycleDetector = new InfiniteCycleDetector();
		while (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
			// The detector is called once for every battle step, ahead of the step itself.
			cycleDetector.iterate();
			battleParameters.processBattleAction(0f, this, null, PartyToProcess.both, false);
		}
		
		GameSettings.soundOn = soundOnOriginalValue;
	}
	
	//returns true after ONE change
	private boolean changePositions(BattleParameters battleParameters, UnitPosition[] alliedUnitPositions) {
		// Only a unit standing outside its preferred line tries to move, so a unit already in
		// place always returns false.
		if (battleParameters.activeUnitPosition.unit.preferredLine != battleParameters.activeUnitPosition.getPositionLine()) {
			// The changer must know which unit is being moved before it is asked about swap
			// availability for each ally slot.
			unitPositionChangerBattle.draggingUnitPosition = battleParameters.activeUnitPosition;
			ArrayList<UnitPosition> availableUnitSwaps = new ArrayList<UnitPosition>();
			for (UnitPosition alliedUnitPosition : alliedUnitPositions) {
				if (unitPositionChangerBattle.checkAvailabilityOfSwapping(alliedUnitPosition, battleParameters.activeUnitPosition, alliedUnitPositions)) availableUnitSwaps.add(alliedUnitPosition);
			}
			
			for (UnitPosition possibleUnitSwap : availableUnitSwaps) {
				// Because && binds before ||, a slot qualifies either when it is empty and the
				// active unit has no current targets, or when it holds a unit that is also outside
				// its preferred line, so that the swap moves both units.
				if (possibleUnitSwap.unit == null && battleParameters.activeUnitAvailableTargets == null  //if a unit can finish his move by moving somewhere
					|| possibleUnitSwap.unit != null && possibleUnitSwap.unit.preferredLine != possibleUnitSwap.getPositionLine() && battleParameters.activeUnitPosition.unit.preferredLine != battleParameters.activeUnitPosition.getPositionLine()) { //and it's not moving to occupy a correct line, but instead will swap positions, which both units would prefer to leave...

					// Swapping within the same line would not change either unit's line, so such a
					// move could repeat on every turn.
					if (possibleUnitSwap.getPositionLine() != battleParameters.activeUnitPosition.getPositionLine()) //just in case it has the same preferred line as the active unit (but is out of range), so that they don't infinitely swap positions
						if (unitPositionChangerBattle.unitsChangePositions(alliedUnitPositions, possibleUnitSwap)) { 
							return true;
			}	}	}	}
		return false;
	}

	/**
	 * Sets one of three turn-ending flags. A unit with no support action that has not yet waited
	 * this battle waits. Otherwise it passes when another action still has a target or it has
	 * already used any action this turn, and in every other case it defends.
	 */
	private void waitPassOrDefend(UnitPosition activeUnitPosition, UnitPosition intendedAttackTwoTarget, UnitPosition intendedSupportOneTarget, UnitPosition intendedSupportTwoTarget) {
		if (!activeUnitPosition.battleVariables.wasWaiting && !activeUnitPosition.unit.supportOne && !activeUnitPosition.unit.supportTwo) activeUnitPosition.battleVariables.willWaitThisTurn = true;
		else if (activeUnitPosition.unit.attackTwo && !activeUnitPosition.battleVariables.attackTwoPerformed && intendedAttackTwoTarget != null
			|| activeUnitPosition.unit.supportOne && !activeUnitPosition.battleVariables.supportOnePerformed && intendedSupportOneTarget != null
			|| activeUnitPosition.unit.supportTwo && !activeUnitPosition.battleVariables.supportTwoPerformed && intendedSupportTwoTarget != null
			|| activeUnitPosition.battleVariables.attackOnePerformed || activeUnitPosition.battleVariables.attackTwoPerformed || activeUnitPosition.battleVariables.supportOnePerformed || activeUnitPosition.battleVariables.supportTwoPerformed) activeUnitPosition.battleVariables.willPassThisTurn = true;
		else activeUnitPosition.battleVariables.willDefendThisTurn = true;
	}
	
	/**
	 * Converts a target's toughness into raw damage needed, so targets with different barriers and
	 * resistances can be compared. Example: 40 hit points plus 10 barrier with 0.5 fire resistance
	 * against a fire attack gives 50 / 0.5 = 100. Attack sources not listed here leave resistance
	 * at 0, which divides by 1 and changes nothing.
	 */
	private int calculateRelativeHP(Unit unit, Unit.AttackSource attackSource, boolean barrierDestroy, boolean barrierIgnore, boolean resistIgnore) {
		int relativeHP = unit.currentHitPoints;
		if (!barrierDestroy && !barrierIgnore) relativeHP += unit.currentBarrier;
		if (!resistIgnore) {
			float resistance = 0f;
			if (attackSource == Unit.AttackSource.PhysicalDamage) resistance = unit.currentPhysicalDamageResist;
			else if (attackSource == Unit.AttackSource.Fire) resistance = unit.currentFireResist;
			else if (attackSource == Unit.AttackSource.Air) resistance = unit.currentAirResist;
			else if (attackSource == Unit.AttackSource.Earth) resistance = unit.currentEarthResist;
			else if (attackSource == Unit.AttackSource.Water) resistance = unit.currentWaterResist;
			else if (attackSource == Unit.AttackSource.Death) resistance = unit.currentDeathResist;
			// Capping resistance keeps the divisor above zero; at a resistance of 1 the division
			// would produce infinity.
			if (resistance > GameGlobalParameters.MAX_RESIST) resistance = GameGlobalParameters.MAX_RESIST; //to avoid infinite HP issues
			relativeHP = Math.round(relativeHP / (1f - resistance));
		}
		return relativeHP;
	}
	
	/**
	 * Damage is clamped to the range 0 to maxDamage before comparing. A kill needs relativeHP to
	 * be strictly below the damage, so a target left with exactly zero is not counted as killed.
	 */
	private boolean willKill(Unit unit, int relativeHP, int attackDamage, int maxDamage) {
		if (attackDamage > maxDamage) {
			attackDamage = maxDamage;
		} else if (attackDamage < 0) {
			attackDamage = 0; //unlikely
		}
		// A defending target takes half damage, rounded half up: 15 becomes 8, and 120 against
		// relativeHP 100 becomes 60, which does not kill.
		if (unit.defending) attackDamage = (int) Math.round(attackDamage * 0.5);
		if (relativeHP < attackDamage) return true;
		return false;
	}

	/**
	 * Every entry in targets must hold a unit, because the unit's fields are read without a null
	 * check. The caller only calls this with a non-empty list, which targets.get(0) below relies
	 * on.
	 */
	private UnitPosition chooseAttackTarget(UnitPosition activeUnitPosition, UnitPosition[] alliedUnitPositions, ArrayList<UnitPosition> targets, Unit.AttackSource attackSource, boolean barrierDestroy, boolean barrierIgnore, boolean resistIgnore, int damage, int maxDamage) {
		// This branch is for an attack that deals no damage while the unit applies fear, stun or
		// petrification. It returns null when no fighting ally of the acting unit has attack
		// damage.
		if (damage == 0 && (activeUnitPosition.unit.fear || activeUnitPosition.unit.stun || activeUnitPosition.unit.petrification)) { //activeUnitPosition has NO attack, only applies effects
			
			boolean someTargetsAreDPSers = false;
			for (UnitPosition item : alliedUnitPositions) {
				if (item.unit != null && item.unit.canFight() && (item.unit.attackOneDamage > 0 || item.unit.attackTwoDamage > 0)) {
					someTargetsAreDPSers = true;
					break;
			}	}
			
			if (someTargetsAreDPSers) {
				// Picks a random target among those with the highest estimated damage output. The
				// fallback to the full list covers a filter result that is empty, which can happen
				// only when every estimate is negative.
				ArrayList<UnitPosition> highestDamageUnits = highestDamagePositionsFilter(targets);
				if (highestDamageUnits.isEmpty()) highestDamageUnits = targets;
				return highestDamageUnits.get((int) (Math.random() * highestDamageUnits.size()));
			} else {
				return null; //there are no targets for your effects, so do anything else, e.g. supports, defend, wait
			}
		} else { //activeUnitPosition can deal damage

			// Without a killable target, the result is the lowest relativeHP target, and the first
			// in list order wins ties. A target whose relativeHP reaches 100000 never replaces the
			// default, which is the first entry in the list.
			UnitPosition intendedTarget = targets.get(0);
			ArrayList<UnitPosition> killableTargets = new ArrayList<UnitPosition>();
			int minRelativeHP = 100000;
			
			for (UnitPosition target : targets) {
				int relativeHP = calculateRelativeHP(target.unit, attackSource, barrierDestroy, barrierIgnore, resistIgnore);

				if (willKill(target.unit, relativeHP, damage, maxDamage)) {
					killableTargets.add(target);
				}
				if (minRelativeHP > relativeHP) {
					minRelativeHP = relativeHP;
					intendedTarget = target;
				}
			}
			// Among killable targets, the highest level ones win; among several of those, units of
			// size 2 are preferred, and the final pick is uniformly random.
			if (!killableTargets.isEmpty()) { //if there are targets you can kill, pick one of the killable by preference
				ArrayList<UnitPosition> highestLevelUnits = highestLevelPositionsFilter(killableTargets);
				if (highestLevelUnits.size() == 1) {
					intendedTarget = highestLevelUnits.get(0);
				} else if (highestLevelUnits.size() > 1) {
					ArrayList<UnitPosition> bigUnits = new ArrayList<UnitPosition>();
					for (UnitPosition highLevelKillable : highestLevelUnits) {
						if (highLevelKillable.unit.size == 2) bigUnits.add(highLevelKillable);
					}
					if (bigUnits.isEmpty()) {
						intendedTarget = highestLevelUnits.get((int) (Math.random() * highestLevelUnits.size()));
					} else {
						intendedTarget = bigUnits.get((int) (Math.random() * bigUnits.size()));
					}
				}
			}
			return intendedTarget;
		}
	}

	//later supports override earlier ones; heal takes precedence, then barrier
	private UnitPosition chooseSupportOneTarget(UnitPosition activeUnitPosition, ArrayList<UnitPosition> targets) {
		// Each enabled support effect below may overwrite the target chosen by an earlier one, so
		// the last enabled effect that finds a candidate decides. Barrier and then heal are
		// applied last and override everything else when they return a target.
		UnitPosition intendedTarget = null;
		
		if (activeUnitPosition.unit.deathResistIncrease) {
			// The number passed to effectPositionsFilter selects which current increase is
			// compared: 8 is death resistance, and 7 down to 0 are water, earth, air, fire and
			// physical resistance, then initiative, accuracy and damage.
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.deathResistIncreaseAmount, 8);
			if (nonBuffedTargets.size() != 0) {
				// Targets below half health are preferred, but the active unit is dropped only
				// from that narrower list. If it was the only low-health candidate, the wider
				// list, which can still contain it, is used.
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition); //prevents a unit from someday choosing only itself as a target
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed (specifically prefers less buffed but not greatly)
		}
		if (activeUnitPosition.unit.waterResistIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.waterResistIncreaseAmount, 7);
			if (nonBuffedTargets.size() != 0) { //if some targets are not buffed (specifically prefers less buffed but not greatly)
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition);
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed (specifically prefers less buffed but not greatly)
		}
		if (activeUnitPosition.unit.earthResistIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.earthResistIncreaseAmount, 6);
			if (nonBuffedTargets.size() != 0) { //if some targets are not buffed (specifically prefers less buffed but not greatly)
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition);
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed (specifically prefers less buffed but not greatly)
		}
		if (activeUnitPosition.unit.airResistIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.airResistIncreaseAmount, 5);
			if (nonBuffedTargets.size() != 0) { //if some targets are not buffed (specifically prefers less buffed but not greatly)
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition);
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed, prefers less buffed but not greatly
		}
		if (activeUnitPosition.unit.fireResistIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.fireResistIncreaseAmount, 4);
			if (nonBuffedTargets.size() != 0) { //if some targets are not buffed (specifically prefers less buffed but not greatly)
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition);
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed (specifically prefers less buffed but not greatly)
		}
		if (activeUnitPosition.unit.physicalDamageResistIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = effectPositionsFilter(targets, activeUnitPosition.unit.physicalDamageResistIncreaseAmount, 3);
			if (nonBuffedTargets.size() != 0) { //if some targets are not buffed (specifically prefers less buffed but not greatly)
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(nonBuffedTargets, 0.5f);
				lowHealthTargets.remove(activeUnitPosition);
				nonBuffedTargets = lowHealthTargets.isEmpty() ? nonBuffedTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelNonBuffedTargets = highestLevelPositionsFilter(nonBuffedTargets);
				intendedTarget = highestLevelNonBuffedTargets.get((int) (Math.random() * highestLevelNonBuffedTargets.size()));
			} //if nonbuffedtargets empty, you're sure that all existing targets are buffed (specifically prefers less buffed but not greatly)
		}
		if (activeUnitPosition.unit.initiativeIncrease) {
			// Stat buffs skip the acting unit and prefer the ally with the highest estimated
			// damage instead of the lowest health.
			ArrayList<UnitPosition> nonBuffedTargets = excludeActivePositionFromList(effectPositionsFilter(targets, activeUnitPosition.unit.initiativeIncreaseAmount, 2), activeUnitPosition);
			if (nonBuffedTargets.size() != 0) {
				ArrayList<UnitPosition> highestDamageUnits = highestDamagePositionsFilter(nonBuffedTargets);
				nonBuffedTargets = highestDamageUnits.isEmpty() ? nonBuffedTargets : highestDamageUnits;
				intendedTarget = nonBuffedTargets.get((int) (Math.random() * nonBuffedTargets.size()));
			}
		}
		if (activeUnitPosition.unit.accuracyIncrease) {
			// Accuracy and damage increases also leave out allies whose two attacks add up to zero
			// damage, since those allies would gain nothing from the buff.
			ArrayList<UnitPosition> nonBuffedTargets = excludeUnitsWithNoDamage(excludeActivePositionFromList(effectPositionsFilter(targets, activeUnitPosition.unit.accuracyIncreaseAmount, 1), activeUnitPosition));
			if (nonBuffedTargets.size() != 0) {
				ArrayList<UnitPosition> highestDamageUnits = highestDamagePositionsFilter(nonBuffedTargets);
				nonBuffedTargets = highestDamageUnits.isEmpty() ? nonBuffedTargets : highestDamageUnits;
				intendedTarget = nonBuffedTargets.get((int) (Math.random() * nonBuffedTargets.size()));
			}
		}
		if (activeUnitPosition.unit.damageIncrease) {
			ArrayList<UnitPosition> nonBuffedTargets = excludeUnitsWithNoDamage(excludeActivePositionFromList(effectPositionsFilter(targets, activeUnitPosition.unit.damageIncreaseAmount, 0), activeUnitPosition));
			if (nonBuffedTargets.size() != 0) {
				ArrayList<UnitPosition> highestDamageUnits = highestDamagePositionsFilter(nonBuffedTargets);
				nonBuffedTargets = highestDamageUnits.isEmpty() ? nonBuffedTargets : highestDamageUnits;
				intendedTarget = nonBuffedTargets.get((int) (Math.random() * nonBuffedTargets.size()));
			}
		}
		if (activeUnitPosition.unit.timeWarp) {
			// Time warp has no stacking check, so any damage-dealing ally other than the acting
			// unit can be chosen again.
			ArrayList<UnitPosition> nonBuffedTargets = excludeUnitsWithNoDamage(excludeActivePositionFromList(targets, activeUnitPosition));
			if (nonBuffedTargets.size() != 0) {
				ArrayList<UnitPosition> highestDamageUnits = highestDamagePositionsFilter(nonBuffedTargets);
				nonBuffedTargets = highestDamageUnits.isEmpty() ? nonBuffedTargets : highestDamageUnits;
				intendedTarget = nonBuffedTargets.get((int) (Math.random() * nonBuffedTargets.size()));
			}
		}
		if (activeUnitPosition.unit.supportOneObscurity) {
			ArrayList<UnitPosition> buffableTargets = new ArrayList<UnitPosition>();
			for (UnitPosition target : targets) {
				// A target qualifies when its remaining obscurity is shorter than what this unit
				// grants; the acting unit is not excluded here.
				if (target.unit.currentObscurityDuration < activeUnitPosition.unit.supportOneObscurityDuration) buffableTargets.add(target);
			}
			if (!buffableTargets.isEmpty()) {
				ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(buffableTargets, 0.5f);
				buffableTargets = lowHealthTargets.isEmpty() ? buffableTargets : lowHealthTargets;
				ArrayList<UnitPosition> highestLevelBuffableTargets = highestLevelPositionsFilter(buffableTargets);
				intendedTarget = highestLevelBuffableTargets.get((int) (Math.random() * highestLevelBuffableTargets.size()));
			}
		}

		// Both helpers return null when their amount is 0, so a unit without barrier or heal keeps
		// the target chosen above.
		UnitPosition barrierTarget = chooseBarrierGainTarget(targets, activeUnitPosition.unit.supportOneBarrierCreation);
		if (barrierTarget != null) intendedTarget = barrierTarget;
		UnitPosition healTarget = chooseHealTarget(targets, activeUnitPosition.unit.supportOneHeal);
		if (healTarget != null) intendedTarget = healTarget;
		
		return intendedTarget;
	}

	//heal takes precedence over barrier
	private UnitPosition chooseSupportTwoTarget(UnitPosition activeUnitPosition, ArrayList<UnitPosition> targets) {
		UnitPosition intendedTarget = null;
		
		UnitPosition barrierTarget = chooseBarrierGainTarget(targets, activeUnitPosition.unit.supportTwoBarrierCreation);
		if (barrierTarget != null) intendedTarget = barrierTarget;
		UnitPosition healTarget = chooseHealTarget(targets, activeUnitPosition.unit.supportTwoHeal);
		if (healTarget != null) intendedTarget = healTarget;
		
		return intendedTarget;
	}

	/**
	 * Works on a shallow copy, so removing entries never changes the caller's list.
	 */
	private ArrayList<UnitPosition> excludeUnitsWithNoDamage(ArrayList<UnitPosition> targets) {
		ArrayList<UnitPosition> nonBuffedTargets = cloneUnitPositionsList(targets);
		Iterator<UnitPosition> iterator = nonBuffedTargets.iterator();
		while (iterator.hasNext()) {
			UnitPosition target = iterator.next();
			if (target.unit.attackOneDamage + target.unit.attackTwoDamage == 0) iterator.remove();
		}
		return nonBuffedTargets;
	}

	/**
	 * Estimates each unit's damage output: single-target attacks count at face value, six-target
	 * attacks count double, and attacks with any other target count add nothing. Example: a
	 * six-target attack of 20 plus a single-target attack of 30 scores 70. All units tied at the
	 * top score are returned in input order.
	 */
	private ArrayList<UnitPosition> highestDamagePositionsFilter(ArrayList<UnitPosition> someTargets) {
		int highestDamage = 0;
		ArrayList<UnitPosition> highestDamageUnits = new ArrayList<UnitPosition>();
		for (UnitPosition target : someTargets) {
			int targetDamage = 0;
			if (target.unit.attackOne) {
				if (target.unit.attackOneNumberOfTargets == 1) {
					targetDamage += target.unit.attackOneDamage;
				} else if (target.unit.attackOneNumberOfTargets == 6){
					targetDamage += target.unit.attackOneDamage * 2; //arbitrary estimation
				}
			}
			if (target.unit.attackTwo) {
				if (target.unit.attackTwoNumberOfTargets == 1) {
					targetDamage += target.unit.attackTwoDamage;
				} else if (target.unit.attackTwoNumberOfTargets == 6) {
					targetDamage += target.unit.attackTwoDamage * 2; //arbitrary estimation
				}
			}
			// With the score starting at 0 and the comparison >=, units scoring 0 are kept when no
			// one scores higher, so the result is empty only for an empty input or all negative
			// scores.
			if (targetDamage >= highestDamage) {
				if (targetDamage > highestDamage) {
					highestDamageUnits.clear();
					highestDamage = targetDamage;
				}
				highestDamageUnits.add(target);
			}
		}
		return highestDamageUnits;
	}

	/**
	 * Compares by reference, so only the exact active position object is removed from the copy.
	 */
	private ArrayList<UnitPosition> excludeActivePositionFromList(ArrayList<UnitPosition> someTargets, UnitPosition activeUnitPosition) {
		ArrayList<UnitPosition> nonActiveTargets = cloneUnitPositionsList(someTargets);
		Iterator<UnitPosition> iterator = nonActiveTargets.iterator();
		while (iterator.hasNext()) {
			UnitPosition target = iterator.next();
			if (target == activeUnitPosition) iterator.remove();
		}
		return nonActiveTargets;
	}

	/**
	 * Heroes weigh subLevel above level, other units the reverse, with the minor part counted at a
	 * third. Example: a hero at level 6, subLevel 2 scores 2 + 2 = 4, tying a non-hero at level 3,
	 * subLevel 3, which scores 3 + 1 = 4; both are returned.
	 */
	private ArrayList<UnitPosition> highestLevelPositionsFilter(ArrayList<UnitPosition> someTargets) {
		float highestLevel = 0;
		ArrayList<UnitPosition> highestLevelTargets = new ArrayList<UnitPosition>();
		for (UnitPosition target : someTargets) {
			float targetReferenceLevel = 0f;
			if (target.unit.unitType == Unit.UnitType.Hero) {
				targetReferenceLevel = target.unit.subLevel + target.unit.level / 3f;
			} else {
				targetReferenceLevel = target.unit.level + target.unit.subLevel / 3f;
			}
			if (targetReferenceLevel >= highestLevel) {
				if (targetReferenceLevel > highestLevel) {
					highestLevelTargets.clear();
					highestLevel = targetReferenceLevel;
				}
				highestLevelTargets.add(target);
			}
		}
		return highestLevelTargets;
	}

	/**
	 * Removes targets whose current increase for the selected stat is already at least the amount
	 * this unit would give, leaving only those the buff would improve. A selector outside 0 to 8
	 * removes nothing and returns a full copy.
	 */
	private ArrayList<UnitPosition> effectPositionsFilter(ArrayList<UnitPosition> someTargets, float bestDebuffAmount, int damageAccuracyInitiativeEtcShop) {
		ArrayList<UnitPosition> nonBuffedTargets = cloneUnitPositionsList(someTargets);
		Iterator<UnitPosition> iterator = nonBuffedTargets.iterator();
		while (iterator.hasNext()) {
			UnitPosition target = iterator.next();
			if (damageAccuracyInitiativeEtcShop == 0) {
				if (target.unit.currentDamageIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 1) {
				if (target.unit.currentAccuracyIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 2) {
				if (target.unit.currentInitiativeIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 3) {
				if (target.unit.currentPhysicalDamageResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 4) {
				if (target.unit.currentFireResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 5) {
				if (target.unit.currentAirResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 6) { 
				if (target.unit.currentEarthResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 7) {
				if (target.unit.currentWaterResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			} else if (damageAccuracyInitiativeEtcShop == 8) {
				if (target.unit.currentDeathResistIncreaseAmount >= bestDebuffAmount) iterator.remove();
			}
		}
		return nonBuffedTargets;
	}

	/**
	 * Keeps units whose current to maximum hit point ratio is strictly below the threshold, so at
	 * 0.5 a unit at exactly half health is left out.
	 */
	private ArrayList<UnitPosition> healthPositionsFilter(ArrayList<UnitPosition> someTargets, float requiredConvenienceRatioToHeal) {
		ArrayList<UnitPosition> unitsConvenientToHeal = new ArrayList<UnitPosition>();
		for (UnitPosition target : someTargets) {
			if (target.unit.currentHitPoints / (float) target.unit.hitPoints < requiredConvenienceRatioToHeal) {
				unitsConvenientToHeal.add(target);
			}
		}
		return unitsConvenientToHeal;
	}

	/**
	 * A new list with the same UnitPosition references, letting the filters remove entries through
	 * an iterator without touching the input.
	 */
	private ArrayList<UnitPosition> cloneUnitPositionsList(ArrayList<UnitPosition> list) {
		ArrayList<UnitPosition> clonedList = new ArrayList<UnitPosition>();
		for(UnitPosition position : list) {
			clonedList.add(position);
		}
		return clonedList;
	}

	/**
	 * Targets are narrowed in stages, each applied only if it leaves someone: barrier below the
	 * full amount, then below half of it, then below half health, then highest level. Half uses
	 * integer division, so an amount of 25 gives 12.
	 */
	private UnitPosition chooseBarrierGainTarget(ArrayList<UnitPosition> targets, int barrierAmount) {
		if (barrierAmount == 0) return null;
		
		ArrayList<UnitPosition> intendedTargets = new ArrayList<UnitPosition>();
		for (UnitPosition target : targets) {
			if (target.unit.currentBarrier < barrierAmount) {
				intendedTargets.add(target);
			}
		}
		if (!intendedTargets.isEmpty()) {
			ArrayList<UnitPosition> veryIntendedTargets = new ArrayList<UnitPosition>();
			for (UnitPosition intendedTarget : intendedTargets) {
				if (intendedTarget.unit.currentBarrier < barrierAmount / 2) { //they can't already have half of the full barrier
					veryIntendedTargets.add(intendedTarget);
				}
			}
			intendedTargets = veryIntendedTargets.isEmpty() ? intendedTargets : veryIntendedTargets;
			ArrayList<UnitPosition> lowHealthTargets = healthPositionsFilter(intendedTargets, 0.5f);
			intendedTargets = lowHealthTargets.isEmpty() ? intendedTargets : lowHealthTargets;
			ArrayList<UnitPosition> highestLevelIntendedTargets = highestLevelPositionsFilter(intendedTargets);
			return highestLevelIntendedTargets.get((int) (Math.random() * highestLevelIntendedTargets.size()));
		}
		return null;
	}

	/**
	 * Candidates are all units not at exactly full hit points. Among them the threshold grows in
	 * steps of 0.1 until the most hurt units are caught. Example: units at 0.73 and 0.9 health are
	 * first caught at the eighth pass, threshold about 0.8, where only the first qualifies; the
	 * highest level unit then wins.
	 */
	private UnitPosition chooseHealTarget(ArrayList<UnitPosition> targets, int healAmount) {
		if (healAmount == 0) return null;
		
		ArrayList<UnitPosition> intendedTargets = new ArrayList<UnitPosition>();
		for (UnitPosition target : targets) {
			if (target.unit.currentHitPoints != target.unit.hitPoints) {
				intendedTargets.add(target);
			}
		}
		if (!intendedTargets.isEmpty()) {
			ArrayList<UnitPosition> lowHealthTargets = new ArrayList<UnitPosition>();
			InfiniteCycleDetector cycleDetector = new InfiniteCycleDetector();
			float convenienceRatio = 0f;
			//raise the health ratio threshold until some damaged units fall below it
			while (lowHealthTargets.isEmpty()) {
				cycleDetector.iterate();
				convenienceRatio += 0.1f;
				lowHealthTargets = healthPositionsFilter(intendedTargets, convenienceRatio);
			}
			ArrayList<UnitPosition> highestLevelIntendedTargets = highestLevelPositionsFilter(lowHealthTargets);
			return highestLevelIntendedTargets.get((int) (Math.random() * highestLevelIntendedTargets.size()));
		}
		return null;
	}
}
