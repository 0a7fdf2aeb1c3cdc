/*
 * Represents one battle slot: which unit stands at which index of which party, where it is drawn,
 * and two per-slot state objects. BattleVariables holds turn and action progress;
 * BattleDrawVariables holds one-shot result flags for the battle renderer. The acting slot's
 * methods resolve actions against a target slot: attacks roll accuracy, evasion and elemental
 * block, then push damage through barrier and resistance, write HP and statuses onto the target
 * Unit, and set result flags on the target's draw variables. Support actions heal, shield, cleanse
 * and buff the same way. The turn hooks run in sequence: unitBeginsHisTurn counts pending
 * start-of-turn effects, the *Effected methods apply them, unitEndsHisTurn ticks personal
 * modifiers, and unitEndsBattleTurn clears round flags and ticks round-based modifiers. Draw flags
 * stay set until one of the reset methods clears them.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.screens.battleScreen.BattleParameters;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.io.Serializable;

/**
 * Serializable, so both nested state objects are written together with the slot. The unit
 * reference is null for an empty slot; among the methods here only unitEndsBattleTurn checks for
 * that, so every other method expects an occupied slot.
 */
public class UnitPosition implements Serializable {
    /**
     * The occupant, or null for an empty slot. Combat methods read and change this object
     * directly, including HP, barrier, resistances and status fields.
     */
    public Unit unit;
    /**
     * Side of the board this slot belongs to; getPositionLine reads this field, while the combat
     * methods choose allies and enemies from unit.party instead.
     */
    public Unit.Party party;
    /**
     * Index of the slot inside its party array; getPositionLine and the neighbour lookups treat 0
     * to 2 as the first line and 3 to 5 as the second.
     */
    public int position;
    /**
     * Screen coordinates, filled only by the five-argument constructor; the three-argument
     * constructor leaves both at 0.
     */
    public int x;
    public int y;
    /**
     * Drawn size defaults to the small footprint; the BIG constants give the wider 352 by 241
     * footprint for callers that switch it.
     */
    public int sizeX = SMALL_UNIT_SIZE_X;
    public int sizeY = SMALL_UNIT_SIZE_Y;
    /**
     * Both state objects are replaced, not cleared, by resetAllBattleScreenVariables and exchanged
     * by swapBattleVariables, so code must not keep its own reference to them across those calls.
     */
    public BattleVariables battleVariables = new BattleVariables();
    public BattleDrawVariables battleDrawVariables = new BattleDrawVariables();

    /**
     * Compile-time constants, which is why the instance field initializers above may use them even
     * though they are declared later.
     */
    static public final int SMALL_UNIT_SIZE_X = 162;
    static public final int SMALL_UNIT_SIZE_Y = 244;
    static public final int BIG_UNIT_SIZE_X = 352;
    static public final int BIG_UNIT_SIZE_Y = 241;

    /**
     * Leaves x and y at 0 and uses the small size; both state objects start at their field
     * defaults.
     */
    public UnitPosition(Unit unit, Unit.Party party, int position) {
        this.unit = unit;
        this.party = party;
        this.position = position;
    }

    /**
     * Delegates to the three-argument constructor first, so position, party and unit are set
     * before the coordinates.
     */
    public UnitPosition(Unit unit, Unit.Party party, int position, int x, int y) {
        this(unit, party, position);
        this.x = x;
        this.y = y;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the UnitPosition that created
     * it, and that slot is serialized with it. Tracks where the slot is within the current round:
     * which action slots are used, whether the turn has begun or ended, and which start-of-turn
     * effects have already been processed.
     */
    public class BattleVariables implements Serializable{
        public int turn = 0;
        public float currentPositionInitiative = 0;
        public boolean turnAssigned = false;
        public boolean beganCurrentTurn = false;
        /**
         * Starts true and is set true by defend, flee, fled, stun, unbroken petrification, fear
         * and critical-miss stun or fear. Only unitEndsBattleTurn and a time-warp support clear
         * it.
         */
        public boolean endedCurrentTurn = true;
        /**
         * The four performed flags are set by the actions themselves or by passing. They are
         * cleared together at round end or by time warp.
         */
        public boolean attackOnePerformed = false;
        public boolean attackTwoPerformed = false;
        public boolean supportOnePerformed = false;
        public boolean supportTwoPerformed = false;
        /**
         * Set by waiting and cleared, together with unit.waiting, only in unitEndsBattleTurn.
         */
        public boolean wasWaiting = false;
        /**
         * The seven *ThisTurn flags stop unitBeginsHisTurn from counting the same start-of-turn
         * effect twice within one round. The matching *Effected or regenerate method sets each
         * flag, and unitEndsBattleTurn clears all of them.
         */
        public boolean regeneratedThisTurn = false;
        public boolean stunnedThisTurn = false;
        public boolean petrifiedThisTurn = false;
        public boolean fearedThisTurn = false;
        public boolean poisonedThisTurn = false;
        public boolean bleedThisTurn = false;
        public boolean burnedThisTurn = false;
        /**
         * The will* flags are set elsewhere; among these methods only unitBeginsHisTurn writes
         * one, willFledThisTurn, for a fleeing unit.
         */
        public boolean willPassThisTurn = false;
        public boolean willWaitThisTurn = false;
        public boolean willDefendThisTurn = false;
        public boolean willBeFleeingThisTurn = false;
        public boolean willFledThisTurn = false;
        /**
         * Allows at most one critical miss per own turn: attackMiss clears it on the first
         * critical miss and unitBeginsHisTurn sets it again.
         */
        public boolean criticalMissAvailable = true;
        /**
         * Number of pending start-of-turn effects. unitBeginsHisTurn adds one per unprocessed
         * effect, and haveBeginningTurnEffects tests it against zero.
         */
        public int beginningTurnEffectsLeft = 0;
    }

    /**
     * Non-static inner class of one-shot flags read by the battle renderer. Most are set on the
     * target slot of an action, not the actor, and stay set until resetActionsDrawingVariables or
     * resetTurnBeginningDrawingVariables clears them.
     */
    public class BattleDrawVariables implements Serializable{
        /**
         * True means the resting condition overlay is drawn. Every action or effect method sets it
         * false, and both reset methods set it back to true.
         */
        public boolean drawConditionRects = true;
        /**
         * tackingDamageAmount holds the whole hit, including the part a barrier absorbed, while
         * only the remainder is taken from HP.
         */
        public boolean tackingDamage = false;
        public int tackingDamageAmount = 0;
        public boolean miss = false;
        public boolean criticalMiss = false;
        public boolean evasion = false;
        public boolean block = false;
        public boolean getsCriticalHit = false;
        public boolean getsStun = false;
        public boolean getsPetrification = false;
        public boolean getsFear = false;
        public boolean getsPoison = false;
        public boolean getsBleeding = false;
        public boolean getsBurning = false;
        public boolean getsDamageReduction = false;
        public boolean getsAccuracyReduction = false;
        public boolean getsInitiativeReduction = false;
        public boolean getsResistanceReduction = false;
        /**
         * statusImmunity and statusBlock are shared by all six attack statuses, so a single hit
         * that is both immune to one status and blocked by another shows both flags.
         */
        public boolean statusImmunity = false;
        public boolean statusBlock = false;
        public boolean healing = false;
        /**
         * Added to, not assigned, by vampirism, so several heals within one action sum here until
         * resetActionsDrawingVariables zeroes it.
         */
        public int healingAmount = 0;
        public boolean barrierCreating = false;
        public int barrierCreatingAmount = 0;
        public boolean buffing = false;
        public boolean getsDamageIncrease = false;
        public boolean getsAccuracyIncrease = false;
        public boolean getsInitiativeIncrease = false;
        public boolean getsResistanceIncrease = false;
        public boolean getsPurification = false;
        public boolean getsObscurity = false;
        public boolean getsTimeWarp = false;
        /**
         * The regenerating-to-burningDamage group describes start-of-turn effects and is cleared
         * only by resetTurnBeginningDrawingVariables, not by the action reset.
         */
        public boolean regenerating = false;
        public boolean stunning = false;
        public boolean petrifying = false;
        public boolean petrificationBreak = false;
        public boolean fearing = false;
        public boolean poisoning = false;
        public int poisonDamage = 0;
        public boolean bleeding = false;
        public int bleedingDamage = 0;
        public boolean burning = false;
        public int burningDamage = 0;
        public boolean counterAttack = false;
        public boolean passing = false;
        public boolean waiting = false;
        public boolean defending = false;
        public boolean fleeing = false;
        public boolean fled = false;
        /**
         * Experience display group, filled by gainingExperience and cleared by
         * resetActionsDrawingVariables.
         */
        public boolean gainingExperience = false;
        public boolean promotionChoose = false;
        public boolean levelGained = false;
        public int experienceAmount = 0;

    }

    /**
     * Spends exactly one open action slot, taking the first the unit has and has not used, in the
     * order attack one, attack two, support one, support two. If all are used or absent, only the
     * draw flags change. It never sets endedCurrentTurn.
     */
    public void passing() {
        battleDrawVariables.drawConditionRects = false;
        if (unit.attackOne && !battleVariables.attackOnePerformed)
        {
            battleVariables.attackOnePerformed = true;
        } else if (unit.attackTwo && !battleVariables.attackTwoPerformed){
            battleVariables.attackTwoPerformed = true;
        } else if (unit.supportOne && !battleVariables.supportOnePerformed)
        {
            battleVariables.supportOnePerformed = true;
        } else if (unit.supportTwo && !battleVariables.supportTwoPerformed)
        {
            battleVariables.supportTwoPerformed = true;
        }
        battleDrawVariables.passing = true;
    }

    /**
     * Marks the unit as waiting without ending its turn or spending an action slot. Both waiting
     * flags stay set until unitEndsBattleTurn clears them.
     */
    public void waiting() {
        battleDrawVariables.drawConditionRects = false;
        unit.waiting = true;
        battleVariables.wasWaiting = true;
        battleDrawVariables.waiting = true;
    }

    /**
     * Ends the turn at once. unit.defending halves incoming attack damage and stays set until
     * unitBeginsHisTurn clears it at this unit's next turn.
     */
    public void defend() {
        battleDrawVariables.drawConditionRects = false;
        unit.defending = true;
        battleVariables.endedCurrentTurn = true;
        battleDrawVariables.defending = true;
    }

    /**
     * Only marks the intention to flee and ends the turn; the next unitBeginsHisTurn sees
     * unit.fleeing, sets willFledThisTurn and blocks screen controls.
     */
    public void flee() {
        battleDrawVariables.drawConditionRects = false;
        unit.fleeing = true;
        battleVariables.endedCurrentTurn = true;
        battleDrawVariables.fleeing = true;
    }

    /**
     * Statuses and temporary effects are stripped before unit.fled is set. ruinousAttack skips
     * fled units as splash targets.
     */
    public void fled() {
        battleDrawVariables.drawConditionRects = false;
        battleVariables.endedCurrentTurn = true;
        battleDrawVariables.fled = true;
        unit.removeStatusesAndTemporalEffects();
        unit.fled = true;
    }

    /**
     * Resolves attack one from this slot's unit against unitPosition. Steps: accuracy roll,
     * evasion, one matching elemental block, damage with bonus, cap, defending halving and
     * critical multiplier, barrier, the six status effects, resistance, resistance debuffs,
     * vampirism, then HP and death. It leaves attackOnePerformed untouched, which lets
     * pathTroughAttack and ruinousAttack call it again for extra targets.
     */
    public void attackOne(UnitPosition unitPosition, float additionalDamagePercentage) {
        GrimWanderings game = GrimWanderings.getInstance();
        UnitParties units = game.unitParties;

        // The target's resting overlay is hidden on every path, including a miss.
        unitPosition.battleDrawVariables.drawConditionRects = false;


        float currentAccuracy = unit.currentAttackOneAccuracy;
        // A party's earlier damaging miss adds 1.1 times the base again. Example: base 0.4 becomes
        // 0.4 + 0.44 = 0.84 before the cap on the next line.
        currentAccuracy = currentAccuracy + additionalAccuracyCalculation(currentAccuracy);
        currentAccuracy = currentAccuracy > GameGlobalParameters.MAX_ATTACK_ACCURACY ? GameGlobalParameters.MAX_ATTACK_ACCURACY : currentAccuracy;
        // The roll is kept so attackMiss can tell an ordinary miss from a critical one.
        double accuracyRoll = Math.random();

        // attackOneNeverMisses skips only the accuracy test; evasion and blocks below still apply.
        if (currentAccuracy > accuracyRoll || unit.attackOneNeverMisses) {
            // On a hit the party's missed flag is cleared, which ends the accuracy bonus for the
            // next attacker of the same party. Attacks with zero damage leave the flag alone.
            setMissedLastAction(false, unit.currentAttackOneDamage);
            // Evasion is capped at MAX_EVASION. An evaded hit deals no damage and applies no
            // status, debuff or vampirism.
            float currentEvasion = unitPosition.unit.evasion > GameGlobalParameters.MAX_EVASION ? GameGlobalParameters.MAX_EVASION : unitPosition.unit.evasion;
            if (currentEvasion >= Math.random()) {
                unitPosition.battleDrawVariables.evasion = true;
            } else {
                // Each element has a single block charge on the target. A matching attack consumes
                // it unless attackOneBlockIgnore is set, and the consumed block cancels damage and
                // every on-hit effect.
                if (unit.attackOneSource == Unit.AttackSource.PhysicalDamage &&
                        unitPosition.unit.currentPhysicalDamageBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentPhysicalDamageBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackOneSource == Unit.AttackSource.Fire &&
                        unitPosition.unit.currentFireBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentFireBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackOneSource == Unit.AttackSource.Air &&
                        unitPosition.unit.currentAirBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentAirBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackOneSource == Unit.AttackSource.Earth &&
                        unitPosition.unit.currentEarthBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentEarthBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackOneSource == Unit.AttackSource.Water &&
                        unitPosition.unit.currentWaterBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentWaterBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackOneSource == Unit.AttackSource.Death &&
                        unitPosition.unit.currentDeathBlock && !unit.attackOneBlockIgnore) {
                    unitPosition.unit.currentDeathBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else {
                    // Sounds play only when the hit lands, after evasion and block checks.
                    game.getAudio().playSound(unitPosition.unit.groan);
                    game.getAudio().playSound(unit.attackOneHit);

                    int currentDamage;

                    if (unit.currentAttackOneDamage > 0) {
                        // The damage before the cap is base times percentage plus a random bonus
                        // from 0 up to 5. Example: 40 at 1.0 with a roll giving 2.7 is 42.7,
                        // rounded to 43. Zero or negative base damage gives 0 and skips the bonus.
                        currentDamage = (int) Math.round(unit.currentAttackOneDamage * additionalDamagePercentage + Math.random() * 5);
                    } else {
                        currentDamage = 0;
                    }

                    // The cap applies before defending and critical hits, so a critical hit can
                    // exceed it. Example: max 50 with a 1.5 multiplier can reach 75.
                    if (currentDamage > unit.attackOneMaxDamage) {
                        currentDamage = unit.attackOneMaxDamage;
                    } else if (currentDamage < 0) {
                        currentDamage = 0;
                    }


                    // Defending halves with rounding half up: 43 becomes 22 and 1 becomes 1.
                    if (unitPosition.unit.defending) {
                        currentDamage = (int) Math.round(currentDamage * 0.5);
                    }

                    // The critical chance is compared with a fresh roll; a chance of 0 never
                    // crits. The multiplied result is rounded back to an int.
                    if (unit.attackOneCriticalHitChance > 0 &&
                            unit.attackOneCriticalHitChance > Math.random()) {
                        currentDamage = Math.round(currentDamage * unit.attackOneCriticalHitMultiplier);
                        unitPosition.battleDrawVariables.getsCriticalHit = true;
                    }

                    int barrierDamage = 0;

                    // Destroying the barrier zeroes it before the absorption step, so the whole
                    // hit reaches the resistance step.
                    if (unit.attackOneBarrierDestroy)
                    {
                        unitPosition.unit.currentBarrier = 0;
                    }

                    // The barrier absorbs first and keeps what is left over. Example: damage 30
                    // against barrier 10 gives barrierDamage 10, currentDamage 20 and barrier 0.
                    // Damage 5 against barrier 10 leaves barrier 5 and currentDamage 0. Ignoring
                    // the barrier skips this step and keeps the barrier intact.
                    if (!unit.attackOneBarrierIgnore) {
                        if (currentDamage == unitPosition.unit.currentBarrier) {
                            barrierDamage = currentDamage;
                            currentDamage = 0;
                            unitPosition.unit.currentBarrier = 0;
                        } else if (currentDamage < unitPosition.unit.currentBarrier) {
                            barrierDamage = currentDamage;
                            currentDamage = 0;
                            unitPosition.unit.currentBarrier -= barrierDamage;
                        } else if (currentDamage > unitPosition.unit.currentBarrier) {
                            barrierDamage = unitPosition.unit.currentBarrier;
                            currentDamage -= barrierDamage;
                            unitPosition.unit.currentBarrier = 0;
                        }
                    }

                    // Each status rolls its own accuracy. Immunity only shows a flag; a block
                    // charge cancels the status and is used up. Otherwise the status is applied,
                    // so one hit can carry several statuses at once.
                    if (unit.stun) {
                        if (unit.stunAccuracy > Math.random()) {
                            if (unitPosition.unit.stunImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentStunBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentStunBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsStun = true;
                                unitPosition.unit.addStunStatus(unit.stunDuration);
                            }
                        }
                    }

                    // A new petrification replaces the current one only if its chance to break is
                    // at least the current chance. The 0.6 physical resistance bonus is added only
                    // when the target was not yet petrified, so repeats do not stack. This runs
                    // before the resistance step, so a physical hit that petrifies is already
                    // reduced by that bonus.
                    if (unit.petrification) {
                        if (unit.petrificationAccuracy > Math.random()) {
                            if (unitPosition.unit.petrificationImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentPetrificationBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentPetrificationBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsPetrification = true;
                                if (unit.petrificationChanceToBreak >=
                                        unitPosition.unit.currentPetrificationChanceToBreak)  {
                                    if(!unitPosition.unit.petrificationStatus) {
                                        unitPosition.unit.currentPhysicalDamageResist += 0.6f;
                                    }
                                    unitPosition.unit.petrificationStatus = true;
                                    unitPosition.unit.currentPetrificationChanceToBreak =
                                            unit.petrificationChanceToBreak;
                                }
                            }
                        }
                    }

                    // The longer duration wins. A shorter fear is ignored, yet getsFear is still
                    // shown.
                    if (unit.fear) {
                        if (unit.fearAccuracy > Math.random()) {
                            if (unitPosition.unit.fearImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentFearBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentFearBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsFear = true;
                                if (unit.fearDuration >= unitPosition.unit.fearDurationLeft) {
                                    unitPosition.unit.fearStatus = true;
                                    unitPosition.unit.fearDurationLeft = unit.fearDuration;
                                }
                            }
                        }
                    }

                    // Poison is replaced only by equal or stronger damage per tick, which also
                    // restarts the duration; a weaker poison leaves the current one running.
                    if (unit.poison) {
                        if (unit.poisonAccuracy > Math.random()) {
                            if (unitPosition.unit.poisonImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentPoisonBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentPoisonBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsPoison = true;
                                if (unit.poisonDamage >= unitPosition.unit.currentPoisonDamage) {
                                    unitPosition.unit.poisonStatus = true;
                                    unitPosition.unit.poisonDurationLeft = unit.poisonDuration;
                                    unitPosition.unit.currentPoisonDamage = unit.poisonDamage;
                                }
                            }
                        }
                    }

                    // Bleeding follows the poison rule and also copies the amplifier that
                    // bleedingEffected adds to the damage after each tick.
                    if (unit.bleeding) {
                        if (unit.bleedingAccuracy > Math.random()) {
                            if (unitPosition.unit.bleedingImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentBleedingBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentBleedingBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsBleeding = true;
                                if (unit.bleedingDamage >= unitPosition.unit.currentBleedingDamage) {
                                    unitPosition.unit.bleedingStatus = true;
                                    unitPosition.unit.bleedingDurationLeft = unit.bleedingDuration;
                                    unitPosition.unit.currentBleedingDamage = unit.bleedingDamage;
                                    unitPosition.unit.currentBleedingDamageAmplifier =
                                            unit.bleedingDamageAmplifier;
                                }
                            }
                        }
                    }

                    // Burning uses the same replace-if-stronger rule as poison.
                    if (unit.burning) {
                        if (unit.burningAccuracy > Math.random()) {
                            if (unitPosition.unit.burningImmunity) {
                                unitPosition.battleDrawVariables.statusImmunity = true;
                            } else if (unitPosition.unit.currentBurningBlock) {
                                unitPosition.battleDrawVariables.statusBlock = true;
                                unitPosition.unit.currentBurningBlock = false;
                            } else {
                                unitPosition.battleDrawVariables.getsBurning = true;
                                if (unit.burningDamage >= unitPosition.unit.currentBurningDamage) {
                                    unitPosition.unit.burningStatus = true;
                                    unitPosition.unit.burningDurationLeft = unit.burningDuration;
                                    unitPosition.unit.currentBurningDamage = unit.burningDamage;
                                }
                            }
                        }
                    }

                    // The damage, accuracy and initiative debuffs have no immunity or block check,
                    // only their accuracy roll. An add call happens only when the new amount is at
                    // least the current one, but the flag is shown either way.
                    if (unit.damageReduction) {
                        if (unit.damageReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsDamageReduction = true;
                            if (unit.damageReductionAmount >= unitPosition.unit.currentDamageReductionAmount) {
                                unitPosition.unit.addDamageReductionStatus(unit.damageReductionDuration,
                                        unit.damageReductionAmount);
                            }
                        }
                    }

                    if (unit.accuracyReduction) {
                        if (unit.accuracyReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsAccuracyReduction = true;
                            if (unit.accuracyReductionAmount >= unitPosition.unit.currentAccuracyReductionAmount) {
                                unitPosition.unit.addAccuracyReductionStatus(unit.accuracyReductionDuration,
                                        unit.accuracyReductionAmount);
                            }
                        }
                    }

                    if (unit.initiativeReduction) {
                        if (unit.initiativeReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsInitiativeReduction = true;
                            if (unit.initiativeReductionAmount >=
                                    unitPosition.unit.currentInitiativeReductionAmount) {
                                unitPosition.unit.addInitiativeReductionStatus(unit.initiativeReductionDuration,
                                        unit.initiativeReductionAmount);
                            }
                        }
                    }

                    // The resistance for the attack's element is capped at MAX_RESIST and applied
                    // after the barrier. Example: damage 20 after the barrier with resistance 0.5
                    // becomes 10. Only the cap is applied, so a resistance below zero would
                    // multiply damage up.
                    if (!unit.attackOneResistIgnore)
                    {
                        float resistance = 0;
                        if (unit.attackOneSource == Unit.AttackSource.PhysicalDamage) {
                            resistance = unitPosition.unit.currentPhysicalDamageResist;
                        } else if (unit.attackOneSource == Unit.AttackSource.Fire) {
                            resistance = unitPosition.unit.currentFireResist;
                        } else if (unit.attackOneSource == Unit.AttackSource.Air) {
                            resistance = unitPosition.unit.currentAirResist;
                        } else if (unit.attackOneSource == Unit.AttackSource.Earth) {
                            resistance = unitPosition.unit.currentEarthResist;
                        } else if (unit.attackOneSource == Unit.AttackSource.Water) {
                            resistance = unitPosition.unit.currentWaterResist;
                        } else if (unit.attackOneSource == Unit.AttackSource.Death) {
                            resistance = unitPosition.unit.currentDeathResist;
                        }

                        currentDamage = Math.round(currentDamage * (1f - (resistance > GameGlobalParameters.MAX_RESIST ? GameGlobalParameters.MAX_RESIST : resistance)));
                    }

                    // The resistance debuffs land after this hit has already been resisted, so
                    // they weaken only later hits.
                    if (unit.physicalDamageResistReduction) {
                        if (unit.physicalDamageResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.physicalDamageResistReductionAmount >=
                                    unitPosition.unit.currentPhysicalDamageResistReductionAmount) {
                                unitPosition.unit.addPhysicalDamageResistReductionStatus(
                                        unit.physicalDamageResistReductionDuration,
                                        unit.physicalDamageResistReductionAmount);
                            }
                        }
                    }

                    if (unit.fireResistReduction) {
                        if (unit.fireResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.fireResistReductionAmount >=
                                    unitPosition.unit.currentFireResistReductionAmount) {
                                unitPosition.unit.addFireResistReductionStatus(
                                        unit.fireResistReductionDuration,
                                        unit.fireResistReductionAmount);
                            }
                        }
                    }

                    if (unit.airResistReduction) {
                        if (unit.airResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.airResistReductionAmount >=
                                    unitPosition.unit.currentAirResistReductionAmount) {
                                unitPosition.unit.addAirResistReductionStatus(
                                        unit.airResistReductionDuration,
                                        unit.airResistReductionAmount);
                            }
                        }
                    }

                    if (unit.earthResistReduction) {
                        if (unit.earthResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.earthResistReductionAmount >=
                                    unitPosition.unit.currentEarthResistReductionAmount) {
                                unitPosition.unit.addEarthResistReductionStatus(
                                        unit.earthResistReductionDuration,
                                        unit.earthResistReductionAmount);
                            }
                        }
                    }

                    if (unit.waterResistReduction) {
                        if (unit.waterResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.waterResistReductionAmount >=
                                    unitPosition.unit.currentWaterResistReductionAmount) {
                                unitPosition.unit.addWaterResistReductionStatus(
                                        unit.waterResistReductionDuration,
                                        unit.waterResistReductionAmount);
                            }
                        }
                    }

                    if (unit.deathResistReduction) {
                        if (unit.deathResistReductionAccuracy > Math.random()) {
                            unitPosition.battleDrawVariables.getsResistanceReduction = true;
                            if (unit.deathResistReductionAmount >=
                                    unitPosition.unit.currentDeathResistReductionAmount) {
                                unitPosition.unit.addDeathResistReductionStatus(
                                        unit.deathResistReductionDuration,
                                        unit.deathResistReductionAmount);
                            }
                        }
                    }

                    // Vampirism uses the damage that reaches HP, after barrier and resistance.
                    // Example: 10 damage at 0.5 heals 5.
                    if (unit.selfVampirism) {
                        vampirism(this, currentDamage, unit.selfVampirismHealPercentage);
                    }

                    // Mass vampirism heals every slot of the attacker's own party, chosen by
                    // unit.party, whose unit canFight, the attacker included. With both kinds
                    // active the attacker is healed twice.
                    if (unit.massVampirism) {
                        if (unit.party == Unit.Party.players) {
                            for (UnitPosition unitPosition1 : units.playerParty) {
                                if (unitPosition1.unit != null) {
                                    if (unitPosition1.unit.canFight())
                                        vampirism(unitPosition1, currentDamage,
                                                unit.massVampirismHealPercentage);
                                }
                            }
                        } else if (unit.party == Unit.Party.enemy) {
                            for (UnitPosition unitPosition1 : units.enemyParty) {
                                if (unitPosition1.unit != null) {
                                    if (unitPosition1.unit.canFight())
                                        vampirism(unitPosition1, currentDamage,
                                                unit.massVampirismHealPercentage);
                                }
                            }
                        }
                    }

                    // The displayed amount includes the barrier share: 10 absorbed plus 10 taken
                    // shows 20.
                    int calculatedTackedDamage = barrierDamage + currentDamage;
                    // HP is not clamped at zero here; the death check after the branches handles
                    // values at or below zero.
                    unitPosition.unit.currentHitPoints -= currentDamage;
                    unitPosition.battleDrawVariables.tackingDamage = true;
                    unitPosition.battleDrawVariables.tackingDamageAmount = calculatedTackedDamage;
                }
            }
        } else {
            // A miss passes the raw roll and the uncapped base and max damage, which attackMiss
            // uses for critical-miss self damage.
            attackMiss(unitPosition, accuracyRoll, unit.currentAttackOneDamage,
                    unit.attackOneMaxDamage);
            setMissedLastAction(true, unit.currentAttackOneDamage);
        }

        // Runs on every path, including miss, evasion and block, so a target already at or below
        // zero HP dies here too.
        if (unitPosition.unit.currentHitPoints <= 0) {
            unitPosition.unit.die();
        }
    }

    /**
     * Same accuracy, evasion, block, damage, barrier and resistance pipeline as attackOne, with
     * these differences: it marks attackTwoPerformed, has no block-ignore test, and applies no
     * status, debuff or vampirism step.
     */
    public void attackTwo(UnitPosition unitPosition, float additionalDamagePercentage) {
        GrimWanderings game = GrimWanderings.getInstance();

        // The slot is marked used before any roll, so a miss, evasion or block still spends the
        // action.
        battleVariables.attackTwoPerformed = true;
        unitPosition.battleDrawVariables.drawConditionRects = false;


        float currentAccuracy = unit.currentAttackTwoAccuracy;
        currentAccuracy = currentAccuracy + additionalAccuracyCalculation(currentAccuracy);
        currentAccuracy = currentAccuracy > GameGlobalParameters.MAX_ATTACK_ACCURACY ? GameGlobalParameters.MAX_ATTACK_ACCURACY : currentAccuracy;
        double accuracyRoll = Math.random();

        // The accuracy, bonus and cap are as in attack one but read the attack-two fields.
        if (currentAccuracy > accuracyRoll || unit.attackTwoNeverMisses) {
            setMissedLastAction(false, unit.currentAttackTwoDamage);
            float currentEvasion = unitPosition.unit.evasion > GameGlobalParameters.MAX_EVASION ? GameGlobalParameters.MAX_EVASION : unitPosition.unit.evasion;
            if (currentEvasion >= Math.random()) {
                unitPosition.battleDrawVariables.evasion = true;
            } else {
                // Any matching elemental block charge is consumed and cancels the hit.
                if (unit.attackTwoSource == Unit.AttackSource.PhysicalDamage &&
                        unitPosition.unit.currentPhysicalDamageBlock ) {
                    unitPosition.unit.currentPhysicalDamageBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackTwoSource == Unit.AttackSource.Fire &&
                        unitPosition.unit.currentFireBlock ) {
                    unitPosition.unit.currentFireBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackTwoSource == Unit.AttackSource.Air &&
                        unitPosition.unit.currentAirBlock ) {
                    unitPosition.unit.currentAirBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackTwoSource == Unit.AttackSource.Earth &&
                        unitPosition.unit.currentEarthBlock ) {
                    unitPosition.unit.currentEarthBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackTwoSource == Unit.AttackSource.Water &&
                        unitPosition.unit.currentWaterBlock ) {
                    unitPosition.unit.currentWaterBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else if (unit.attackTwoSource == Unit.AttackSource.Death &&
                        unitPosition.unit.currentDeathBlock) {
                    unitPosition.unit.currentDeathBlock = false;
                    unitPosition.battleDrawVariables.block = true;
                } else {
                    game.getAudio().playSound(unitPosition.unit.groan);
                    game.getAudio().playSound(unit.attackTwoHit);

                    int currentDamage;

                    if (unit.currentAttackTwoDamage > 0) {
                        // The formula is the same as attack one: base times percentage plus a
                        // random bonus from 0 up to 5, then capped at attackTwoMaxDamage.
                        currentDamage = (int) Math.round(unit.currentAttackTwoDamage * additionalDamagePercentage + Math.random() * 5);
                    } else {
                        currentDamage = 0;
                    }

                    if (currentDamage > unit.attackTwoMaxDamage) {
                        currentDamage = unit.attackTwoMaxDamage;
                    } else if (currentDamage < 0) {
                        currentDamage = 0;
                    }

                    if (unitPosition.unit.defending) {
                        currentDamage = (int) Math.round(currentDamage * 0.5);
                    }

                    if (unit.attackTwoCriticalHitChance > 0 &&
                            unit.attackTwoCriticalHitChance > Math.random()) {
                        currentDamage = Math.round(currentDamage * unit.attackTwoCriticalHitMultiplier);
                        unitPosition.battleDrawVariables.getsCriticalHit = true;
                    }

                    int barrierDamage = 0;

                    if (unit.attackTwoBarrierDestroy)
                    {
                        unitPosition.unit.currentBarrier = 0;
                    }

                    // Absorption follows the same three cases as attack one: equal, smaller or
                    // larger than the barrier.
                    if (!unit.attackTwoBarrierIgnore) {
                        if (currentDamage == unitPosition.unit.currentBarrier) {
                            barrierDamage = currentDamage;
                            currentDamage = 0;
                            unitPosition.unit.currentBarrier = 0;
                        } else if (currentDamage < unitPosition.unit.currentBarrier) {
                            barrierDamage = currentDamage;
                            currentDamage = 0;
                            unitPosition.unit.currentBarrier -= barrierDamage;
                        } else if (currentDamage > unitPosition.unit.currentBarrier) {
                            barrierDamage = unitPosition.unit.currentBarrier;
                            currentDamage -= barrierDamage;
                            unitPosition.unit.currentBarrier = 0;
                        }
                    }

                    if (!unit.attackTwoResistIgnore)
                    {
                        float resistance = 0;
                        if (unit.attackTwoSource == Unit.AttackSource.PhysicalDamage) {
                            resistance = unitPosition.unit.currentPhysicalDamageResist;
                        } else if (unit.attackTwoSource == Unit.AttackSource.Fire) {
                            resistance = unitPosition.unit.currentFireResist;
                        } else if (unit.attackTwoSource == Unit.AttackSource.Air) {
                            resistance = unitPosition.unit.currentAirResist;
                        } else if (unit.attackTwoSource == Unit.AttackSource.Earth) {
                            resistance = unitPosition.unit.currentEarthResist;
                        } else if (unit.attackTwoSource == Unit.AttackSource.Water) {
                            resistance = unitPosition.unit.currentWaterResist;
                        } else if (unit.attackTwoSource == Unit.AttackSource.Death) {
                            resistance = unitPosition.unit.currentDeathResist;
                        }

                        // The capped resistance of the attack's element scales the damage left
                        // after the barrier.
                        currentDamage = Math.round(currentDamage * (1f - (resistance > GameGlobalParameters.MAX_RESIST ? GameGlobalParameters.MAX_RESIST : resistance)));
                    }

                    int calculatedTackedDamage = barrierDamage + currentDamage;
                    unitPosition.unit.currentHitPoints -= currentDamage;
                    unitPosition.battleDrawVariables.tackingDamage = true;
                    unitPosition.battleDrawVariables.tackingDamageAmount = calculatedTackedDamage;
                }
            }
        } else {
            // A miss goes through the same critical-miss logic, using this attack's base and max
            // damage.
            attackMiss(unitPosition, accuracyRoll, unit.currentAttackTwoDamage,
                    unit.attackTwoMaxDamage);
            setMissedLastAction(true, unit.currentAttackTwoDamage);
        }

        if (unitPosition.unit.currentHitPoints <= 0) {
            unitPosition.unit.die();
        }
    }

    /**
     * Applies support one from this unit to unitPosition, which may be an ally or this slot
     * itself. Accuracy gets the same party miss bonus as attacks and is capped at
     * MAX_SUPPORT_ACCURACY. A failed roll only shows miss, with no critical miss. On success, each
     * configured effect applies independently.
     */
    public void supportOne(UnitPosition unitPosition) {
        GrimWanderings game = GrimWanderings.getInstance();

        // The slot is marked used before rolling, so a failed support still spends it.
        battleVariables.supportOnePerformed = true;

        unitPosition.battleDrawVariables.drawConditionRects = false;

        float currentAccuracy = unit.supportOneAccuracy;
        currentAccuracy = currentAccuracy + additionalAccuracyCalculation(currentAccuracy);
        currentAccuracy = currentAccuracy > GameGlobalParameters.MAX_SUPPORT_ACCURACY ? GameGlobalParameters.MAX_SUPPORT_ACCURACY : currentAccuracy;
        if (currentAccuracy > Math.random()) {
            game.getAudio().playSound(unit.supportOneHit);

            if (unit.supportOneHeal > 0) {
                unitPosition.battleDrawVariables.healing = true;
                unitPosition.battleDrawVariables.healingAmount = unit.supportOneHeal;
                // Healing is capped at max HP, but the display shows the full configured heal.
                // Example: 95 of 100 healed by 20 ends at 100 and shows 20.
                unitPosition.unit.currentHitPoints += unit.supportOneHeal;
                if (unitPosition.unit.currentHitPoints > unitPosition.unit.hitPoints) {
                    unitPosition.unit.currentHitPoints = unitPosition.unit.hitPoints;
                }
            }

            if (unit.supportOneBarrierCreation > 0) {
                unitPosition.battleDrawVariables.barrierCreating = true;
                unitPosition.battleDrawVariables.barrierCreatingAmount = unit.supportOneBarrierCreation;
                // A barrier is set to the larger of old and new, not summed. Example: 10 raised by
                // 25 becomes 25, while 30 stays 30 though 25 is shown.
                if (unitPosition.unit.currentBarrier < unit.supportOneBarrierCreation) {
                    unitPosition.unit.currentBarrier = unit.supportOneBarrierCreation;
                }
            }

            if (unit.supportOnePurification) {
                unitPosition.battleDrawVariables.getsPurification = true;
                // Cleanses the target's unit, not this slot's unit.
                purification(unitPosition.unit);
            }

            // Gives the target all four action slots back and reopens its turn, so it can act
            // again. The *ThisTurn flags stay set, so its start-of-turn effects are not counted
            // again.
            if (unit.timeWarp) {
                unitPosition.battleDrawVariables.getsTimeWarp = true;
                unitPosition.battleVariables.attackOnePerformed = false;
                unitPosition.battleVariables.attackTwoPerformed = false;
                unitPosition.battleVariables.supportOnePerformed = false;
                unitPosition.battleVariables.supportTwoPerformed = false;
                unitPosition.battleVariables.endedCurrentTurn = false;
            }

            // The obscurity duration takes the longer value; unitEndsBattleTurn counts it down.
            if (unit.supportOneObscurity) {
                unitPosition.battleDrawVariables.getsObscurity = true;
                if (unitPosition.unit.currentObscurityDuration < unit.supportOneObscurityDuration) {
                    unitPosition.unit.currentObscurityDuration = unit.supportOneObscurityDuration;
                }
            }

            // The buffs need no roll beyond the support's own accuracy. Each applies only if its
            // amount is at least the current one, yet buffing and its flag are shown either way.
            if (unit.damageIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsDamageIncrease = true;
                if (unit.damageIncreaseAmount >= unitPosition.unit.currentDamageIncreaseAmount) {
                    unitPosition.unit.addDamageIncreaseStatus(unit.damageIncreaseDuration,
                            unit.damageIncreaseAmount);
                }
            }

            if (unit.accuracyIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsAccuracyIncrease = true;
                if (unit.accuracyIncreaseAmount >= unitPosition.unit.currentAccuracyIncreaseAmount) {
                    unitPosition.unit.addAccuracyIncreaseStatus(unit.accuracyIncreaseDuration,
                            unit.accuracyIncreaseAmount);
                }
            }

            if (unit.initiativeIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsInitiativeIncrease = true;
                if (unit.initiativeIncreaseAmount >= unitPosition.unit.currentInitiativeIncreaseAmount) {
                    unitPosition.unit.addInitiativeIncreaseStatus(unit.initiativeIncreaseDuration,
                            unit.initiativeIncreaseAmount);
                }
            }

            // The six resistance increases follow the same rule for their element and share one
            // getsResistanceIncrease flag.
            if (unit.physicalDamageResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.physicalDamageResistIncreaseAmount >=
                        unitPosition.unit.currentPhysicalDamageResistIncreaseAmount) {
                    unitPosition.unit.addPhysicalDamageResistIncreaseStatus(
                            unit.physicalDamageResistIncreaseDuration,
                            unit.physicalDamageResistIncreaseAmount);
                }
            }

            if (unit.fireResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.fireResistIncreaseAmount >=
                        unitPosition.unit.currentFireResistIncreaseAmount) {
                    unitPosition.unit.addFireResistIncreaseStatus(
                            unit.fireResistIncreaseDuration,
                            unit.fireResistIncreaseAmount);
                }
            }

            if (unit.airResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.airResistIncreaseAmount >=
                        unitPosition.unit.currentAirResistIncreaseAmount) {
                    unitPosition.unit.addAirResistIncreaseStatus(
                            unit.airResistIncreaseDuration,
                            unit.airResistIncreaseAmount);
                }
            }

            if (unit.earthResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.earthResistIncreaseAmount >=
                        unitPosition.unit.currentEarthResistIncreaseAmount) {
                    unitPosition.unit.addEarthResistIncreaseStatus(
                            unit.earthResistIncreaseDuration,
                            unit.earthResistIncreaseAmount);
                }
            }

            if (unit.waterResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.waterResistIncreaseAmount >=
                        unitPosition.unit.currentWaterResistIncreaseAmount) {
                    unitPosition.unit.addWaterResistIncreaseStatus(
                            unit.waterResistIncreaseDuration,
                            unit.waterResistIncreaseAmount);
                }
            }

            if (unit.deathResistIncrease) {
                unitPosition.battleDrawVariables.buffing = true;
                unitPosition.battleDrawVariables.getsResistanceIncrease = true;
                if (unit.deathResistIncreaseAmount >=
                        unitPosition.unit.currentDeathResistIncreaseAmount) {
                    unitPosition.unit.addDeathResistIncreaseStatus(
                            unit.deathResistIncreaseDuration,
                            unit.deathResistIncreaseAmount);
                }
            }
        } else {
            unitPosition.battleDrawVariables.miss = true;
        }
    }

    /**
     * A smaller support: heal, barrier and purification only, with the same accuracy bonus, cap
     * and miss handling as supportOne.
     */
    public void supportTwo(UnitPosition unitPosition) {
        GrimWanderings game = GrimWanderings.getInstance();

        battleVariables.supportTwoPerformed = true;

        unitPosition.battleDrawVariables.drawConditionRects = false;

        float currentAccuracy = unit.supportTwoAccuracy;
        currentAccuracy = currentAccuracy + additionalAccuracyCalculation(currentAccuracy);
        currentAccuracy = currentAccuracy > GameGlobalParameters.MAX_SUPPORT_ACCURACY ? GameGlobalParameters.MAX_SUPPORT_ACCURACY : currentAccuracy;
        if (currentAccuracy > Math.random()) {
            game.getAudio().playSound(unit.supportTwoHit);

            if (unit.supportTwoHeal > 0) {
                unitPosition.battleDrawVariables.healing = true;
                unitPosition.battleDrawVariables.healingAmount = unit.supportTwoHeal;
                // Heal capped at max HP, display showing the full amount, as in supportOne.
                unitPosition.unit.currentHitPoints += unit.supportTwoHeal;
                if (unitPosition.unit.currentHitPoints > unitPosition.unit.hitPoints) {
                    unitPosition.unit.currentHitPoints = unitPosition.unit.hitPoints;
                }
            }

            if (unit.supportTwoBarrierCreation > 0) {
                unitPosition.battleDrawVariables.barrierCreating = true;
                unitPosition.battleDrawVariables.barrierCreatingAmount = unit.supportTwoBarrierCreation;
                // The barrier keeps the larger of old and new value.
                if (unitPosition.unit.currentBarrier < unit.supportTwoBarrierCreation) {
                    unitPosition.unit.currentBarrier = unit.supportTwoBarrierCreation;
                }
            }

            if (unit.supportTwoPurification) {
                unitPosition.battleDrawVariables.getsPurification = true;
                purification(unitPosition.unit);
            }
        } else {
            unitPosition.battleDrawVariables.miss = true;
        }
    }

    /**
     * Clears every action-result flag and amount so the next action starts from a blank display.
     * The start-of-turn flags are left for resetTurnBeginningDrawingVariables. Until this runs,
     * the accumulated healingAmount and the stale hit flags stay visible.
     */
    public void resetActionsDrawingVariables() {
        battleDrawVariables.drawConditionRects = true;
        battleDrawVariables.tackingDamage = false;
        battleDrawVariables.tackingDamageAmount = 0;
        battleDrawVariables.healing = false;
        battleDrawVariables.healingAmount = 0;
        battleDrawVariables.barrierCreating = false;
        battleDrawVariables.barrierCreatingAmount = 0;
        battleDrawVariables.buffing = false;
        battleDrawVariables.miss = false;
        battleDrawVariables.criticalMiss = false;
        battleDrawVariables.evasion = false;
        battleDrawVariables.block = false;
        battleDrawVariables.getsCriticalHit = false;
        battleDrawVariables.getsStun = false;
        battleDrawVariables.getsPetrification = false;
        battleDrawVariables.getsFear = false;
        battleDrawVariables.getsPoison = false;
        battleDrawVariables.getsBleeding = false;
        battleDrawVariables.getsBurning = false;
        battleDrawVariables.getsDamageReduction = false;
        battleDrawVariables.getsAccuracyReduction = false;
        battleDrawVariables.getsInitiativeReduction = false;
        battleDrawVariables.getsResistanceReduction = false;
        battleDrawVariables.statusImmunity = false;
        battleDrawVariables.statusBlock = false;
        battleDrawVariables.getsDamageIncrease = false;
        battleDrawVariables.getsAccuracyIncrease = false;
        battleDrawVariables.getsInitiativeIncrease = false;
        battleDrawVariables.getsResistanceIncrease = false;
        battleDrawVariables.getsPurification = false;
        battleDrawVariables.getsObscurity = false;
        battleDrawVariables.getsTimeWarp = false;
        battleDrawVariables.passing = false;
        battleDrawVariables.waiting = false;
        battleDrawVariables.defending = false;
        battleDrawVariables.fleeing = false;
        battleDrawVariables.fled = false;
        battleDrawVariables.gainingExperience = false;
        battleDrawVariables.promotionChoose = false;
        battleDrawVariables.levelGained = false;
        battleDrawVariables.experienceAmount = 0;
    }

    /**
     * Clears only the start-of-turn effect flags and damage amounts set by regenerate and the
     * *Effected methods, and restores the resting overlay.
     */
    public void resetTurnBeginningDrawingVariables() {
        battleDrawVariables.drawConditionRects = true;
        battleDrawVariables.regenerating = false;
        battleDrawVariables.stunning = false;
        battleDrawVariables.petrifying = false;
        battleDrawVariables.petrificationBreak = false;
        battleDrawVariables.fearing = false;
        battleDrawVariables.poisoning = false;
        battleDrawVariables.poisonDamage = 0;
        battleDrawVariables.bleeding = false;
        battleDrawVariables.bleedingDamage = 0;
        battleDrawVariables.burning = false;
        battleDrawVariables.burningDamage = 0;
    }

    /**
     * Replaces both state objects with fresh ones, resetting every flag to its field default.
     * endedCurrentTurn and criticalMissAvailable become true, counters become zero, and all draw
     * flags are cleared.
     */
    public void resetAllBattleScreenVariables() {
        battleVariables = new BattleVariables();
        battleDrawVariables = new BattleDrawVariables();
    }

    /**
     * Heals unitPosition by damage times percentage, rounded and capped at max HP. The healed
     * amount is added to, not assigned to, the display amount, so several heals in one action sum.
     */
    private void vampirism(UnitPosition unitPosition, int damage, float percentage) {
        unitPosition.battleDrawVariables.healing = true;
        // The added amount is the rounded value before the HP cap, so a nearly full unit still
        // shows the whole heal.
        unitPosition.battleDrawVariables.healingAmount +=
                Math.round(damage * percentage);
        unitPosition.unit.currentHitPoints += Math.round(damage * percentage);
        if (unitPosition.unit.currentHitPoints > unitPosition.unit.hitPoints) {
            unitPosition.unit.currentHitPoints = unitPosition.unit.hitPoints;
        }
        unitPosition.battleDrawVariables.drawConditionRects = false;
    }

    /**
     * Splash hit behind the main target. A front-slot target at index 0, 1 or 2 makes attack one
     * also strike the slot three places back, 3, 4 or 5, in the opposing party, at
     * passThroughAttackPercentage of damage, if that unit canFight. Targets already in the back
     * line add nothing.
     */
    public void pathTroughAttack(UnitPosition enemyUnitPosition) {
        UnitParties units = GrimWanderings.getInstance().unitParties;

        if (unit.party == Unit.Party.players) {
            if (enemyUnitPosition.position == 0) {
                if (units.enemyParty[3].unit != null && units.enemyParty[3].unit.canFight()) {
                    attackOne(units.enemyParty[3], unit.passThroughAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 1) {
                if (units.enemyParty[4].unit != null && units.enemyParty[4].unit.canFight()) {
                    attackOne(units.enemyParty[4], unit.passThroughAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 2) {
                if (units.enemyParty[5].unit != null && units.enemyParty[5].unit.canFight()) {
                    attackOne(units.enemyParty[5], unit.passThroughAttackPercentage);
                }
            }
        } else if (unit.party == Unit.Party.enemy) {
            if (enemyUnitPosition.position == 0) {
                if (units.playerParty[3].unit != null && units.playerParty[3].unit.canFight()) {
                    attackOne(units.playerParty[3], unit.passThroughAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 1) {
                if (units.playerParty[4].unit != null && units.playerParty[4].unit.canFight()) {
                    attackOne(units.playerParty[4], unit.passThroughAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 2) {
                if (units.playerParty[5].unit != null && units.playerParty[5].unit.canFight()) {
                    attackOne(units.playerParty[5], unit.passThroughAttackPercentage);
                }
            }
        }
    }

    /**
     * Splash hit beside the main target. Index 0 spreads to 1, 1 to 2, 3 to 4 and 4 to 5, striking
     * with attack one at ruinousAttackPercentage. Slots 2 and 5 have no such neighbour. The
     * neighbour is hit if it is neither dead nor fled, which is a different test from the canFight
     * check used by pathTroughAttack.
     */
    public void ruinousAttack(UnitPosition enemyUnitPosition) {
        UnitParties units = GrimWanderings.getInstance().unitParties;

        if (unit.party == Unit.Party.players) {
            if (enemyUnitPosition.position == 0) {
                if (units.enemyParty[1].unit != null && !units.enemyParty[1].unit.dead &&
                        !units.enemyParty[1].unit.fled) {
                    attackOne(units.enemyParty[1], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 1) {
                if (units.enemyParty[2].unit != null && !units.enemyParty[2].unit.dead &&
                        !units.enemyParty[2].unit.fled) {
                    attackOne(units.enemyParty[2], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 3) {
                if (units.enemyParty[4].unit != null && !units.enemyParty[4].unit.dead &&
                        !units.enemyParty[4].unit.fled) {
                    attackOne(units.enemyParty[4], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 4) {
                if (units.enemyParty[5].unit != null && !units.enemyParty[5].unit.dead &&
                        !units.enemyParty[5].unit.fled) {
                    attackOne(units.enemyParty[5], unit.ruinousAttackPercentage);
                }
            }
        } else if (unit.party == Unit.Party.enemy) {
            if (enemyUnitPosition.position == 0) {
                if (units.playerParty[1].unit != null && !units.playerParty[1].unit.dead &&
                        !units.playerParty[1].unit.fled) {
                    attackOne(units.playerParty[1], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 1) {
                if (units.playerParty[2].unit != null && !units.playerParty[2].unit.dead &&
                        !units.playerParty[2].unit.fled) {
                    attackOne(units.playerParty[2], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 3) {
                if (units.playerParty[4].unit != null && !units.playerParty[4].unit.dead &&
                        !units.playerParty[4].unit.fled) {
                    attackOne(units.playerParty[4], unit.ruinousAttackPercentage);
                }
            } else if (enemyUnitPosition.position == 4) {
                if (units.playerParty[5].unit != null && !units.playerParty[5].unit.dead &&
                        !units.playerParty[5].unit.fled) {
                    attackOne(units.playerParty[5], unit.ruinousAttackPercentage);
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so every line works on the target unit passed in. It clears
     * stun, petrification, fear, poison, bleeding and burning, and removes the nine reduction
     * debuffs. Buffs are left untouched.
     */
    private void purification(Unit unit) {
        unit.stunStatus = false;
        unit.stunDurationLeft = 0;
        // The 0.6 physical resistance bonus is removed only if petrification is active, mirroring
        // the single add made when petrification first lands.
        if (unit.petrificationStatus) {
            unit.currentPhysicalDamageResist -= 0.6f;
        }
        unit.petrificationStatus = false;
        unit.currentPetrificationChanceToBreak = 0;
        unit.fearStatus = false;
        unit.fearDurationLeft = 0;
        unit.poisonStatus = false;
        unit.currentPoisonDamage = 0;
        unit.poisonDurationLeft = 0;
        unit.bleedingStatus = false;
        unit.currentBleedingDamage = 0;
        unit.currentBleedingDamageAmplifier = 0;
        unit.bleedingDurationLeft = 0;
        unit.burningStatus = false;
        unit.currentBurningDamage = 0;
        unit.burningDurationLeft = 0;
        // Each remove call runs only for a debuff that is active.
        if (unit.damageReductionStatus) {
            unit.removeDamageReductionStatus();
        }
        if (unit.accuracyReductionStatus) {
            unit.removeAccuracyReductionStatus();
        }
        if (unit.initiativeReductionStatus) {
            unit.removeInitiativeReductionStatus();
        }
        if (unit.physicalDamageResistReductionStatus) {
            unit.removePhysicalDamageResistReductionStatus();
        }
        if (unit.fireResistReductionStatus) {
            unit.removeFireResistReductionStatus();
        }
        if (unit.airResistReductionStatus) {
            unit.removeAirResistReductionStatus();
        }
        if (unit.earthResistReductionStatus) {
            unit.removeEarthResistReductionStatus();
        }
        if (unit.waterResistReductionStatus) {
            unit.removeWaterResistReductionStatus();
        }
        if (unit.deathResistReductionStatus) {
            unit.removeDeathResistReductionStatus();
        }
    }

    /**
     * The regenerated flag marks the effect as done for this round, so unitBeginsHisTurn will not
     * count it again until unitEndsBattleTurn clears it.
     */
    public void regenerate() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.regenerating = true;
        battleVariables.regeneratedThisTurn = true;
        unit.regenerate();
    }

    /**
     * Ends the turn and spends one stun turn. Example: a stun of 2 costs two turns and clears at
     * the second.
     */
    public void stunEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.stunning = true;
        battleVariables.stunnedThisTurn = true;
        battleVariables.endedCurrentTurn = true;
        unit.stunDurationLeft--;
        if (unit.stunDurationLeft == 0) {
            unit.stunStatus = false;
        }
    }

    /**
     * Each turn the break chance is rolled. On a break the status and its 0.6 resistance bonus are
     * removed and the turn goes on. Otherwise the unit loses its turn.
     */
    public void petrificationEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleVariables.petrifiedThisTurn = true;
        if (Math.random() < unit.currentPetrificationChanceToBreak) {
            unit.petrificationStatus = false;
            unit.currentPetrificationChanceToBreak = 0;
            unit.currentPhysicalDamageResist -= 0.6f;
            battleDrawVariables.petrificationBreak = true;
        } else {
            battleDrawVariables.petrifying = true;
            battleVariables.endedCurrentTurn = true;
        }
    }

    /**
     * Ends the turn and forces defending, so the feared unit takes half damage from attacks until
     * its next unitBeginsHisTurn clears it. One fear turn is spent each call.
     */
    public void fearEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.fearing = true;
        battleVariables.fearedThisTurn = true;
        battleVariables.endedCurrentTurn = true;
        unit.defending = true;
        unit.fearDurationLeft--;
        if (unit.fearDurationLeft == 0) {
            unit.fearStatus = false;
        }
    }

    /**
     * Poison damage is reduced by death resistance, with no MAX_RESIST cap here. Example: 10 at
     * 0.3 resistance deals 7. Death is checked before the duration ticks, and the status clears
     * when the count reaches zero.
     */
    public void poisonEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.poisoning = true;
        battleVariables.poisonedThisTurn = true;
        battleDrawVariables.poisonDamage = Math.round(unit.currentPoisonDamage *
                (1f - unit.currentDeathResist));
        unit.currentHitPoints -= battleDrawVariables.poisonDamage;
        if (unit.currentHitPoints <= 0) {
            unit.die();
        }
        unit.poisonDurationLeft--;
        if (unit.poisonDurationLeft == 0) {
            unit.poisonStatus = false;
            unit.currentPoisonDamage = 0;
        }
    }

    public void bleedingEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.bleeding = true;
        battleVariables.bleedThisTurn = true;
        // Bleeding is reduced by physical resistance, and the amplifier then raises the next tick.
        // Example: damage 6 with amplifier 2 and no resistance deals 6, 8, then 10.
        battleDrawVariables.bleedingDamage = Math.round(unit.currentBleedingDamage *
                (1f - unit.currentPhysicalDamageResist));
        unit.currentHitPoints -= battleDrawVariables.bleedingDamage;
        unit.currentBleedingDamage += unit.currentBleedingDamageAmplifier;
        if (unit.currentHitPoints <= 0) {
            unit.die();
        }
        unit.bleedingDurationLeft--;
        if (unit.bleedingDurationLeft == 0) {
            unit.bleedingStatus = false;
            unit.currentBleedingDamage = 0;
            unit.currentBleedingDamageAmplifier = 0;
        }
    }

    public void burnEffected() {
        battleDrawVariables.drawConditionRects = false;
        battleDrawVariables.burning = true;
        battleVariables.burnedThisTurn = true;
        // Burning is reduced by fire resistance, uncapped, and otherwise ticks like poison.
        battleDrawVariables.burningDamage = Math.round(unit.currentBurningDamage *
                (1f - unit.currentFireResist));
        unit.currentHitPoints -= battleDrawVariables.burningDamage;
        if (unit.currentHitPoints <= 0) {
            unit.die();
        }
        unit.burningDurationLeft--;
        if (unit.burningDurationLeft == 0) {
            unit.burningStatus = false;
            unit.currentBurningDamage = 0;
        }
    }


    /**
     * Adds experience and reacts once the total strictly exceeds nextLevelExperience. A hero
     * promotes at once. Any other unit is held one point below the threshold, shows only the
     * amount it could gain, and is queued in promotingUnits for a promotion choice. Example: 90 of
     * 100 plus 20 is held at 99 and shows 9. Reaching exactly 100 does not trigger this.
     */
    public void gainingExperience(int experience) {
        battleDrawVariables.drawConditionRects = false;
        // The total before adding is kept so the shown amount can be worked out after capping.
        int currentExperience = unit.currentExperience;
        unit.currentExperience += experience;
        battleDrawVariables.gainingExperience = true;
        if (unit.currentExperience > unit.nextLevelExperience) {
            if (unit.unitType == Unit.UnitType.Hero) {
                battleDrawVariables.levelGained = true;
                unit.heroLevelPromotion();
            } else {
                battleDrawVariables.promotionChoose = true;
                unit.currentExperience = unit.nextLevelExperience - 1;
                battleDrawVariables.experienceAmount = unit.nextLevelExperience -
                        currentExperience - 1;
                GrimWanderings game = GrimWanderings.getInstance();
                game.parametersScreens.battleScreenParameters.promotingUnits.add(this);
            }
        } else {
            battleDrawVariables.experienceAmount = experience;
        }
    }

    /**
     * Records whether the party's last damaging attack missed. The flag is shared by the whole
     * party, so one unit's miss raises the accuracy of the next unit on that side. Attacks with
     * zero damage never change it.
     */
    private void setMissedLastAction(boolean value, int currentDamage) {
        GrimWanderings game = GrimWanderings.getInstance();
        ParametersScreens parameters = game.parametersScreens;
        if (currentDamage > 0) {
            if (unit.party == Unit.Party.players) {
                parameters.battleScreenParameters.playersUnitMissedLastAction = value;
            } else if (unit.party == Unit.Party.enemy) {
                parameters.battleScreenParameters.enemyUnitMissedLastAction = value;
            }
        }
    }

    /**
     * Returns only the bonus, not the new total: 1.1 times the given accuracy if the acting unit's
     * party missed last, else 0. Example: 0.5 gives 0.55, which callers add and then cap.
     */
    private float additionalAccuracyCalculation(float accuracy) {
        float additionalAccuracy = 0;

        GrimWanderings game = GrimWanderings.getInstance();
        ParametersScreens parameters = game.parametersScreens;

        if ((unit.party == Unit.Party.players &&
                parameters.battleScreenParameters.playersUnitMissedLastAction) ||
                (unit.party == Unit.Party.enemy &&
                        parameters.battleScreenParameters.enemyUnitMissedLastAction)) {
            additionalAccuracy += accuracy * 1.1f;
        }

        return additionalAccuracy;
    }

    /**
     * Handles a failed accuracy roll. The roll is the one that missed, so a critical miss needs a
     * roll above 0.99 and an unused critical miss this turn. The self effect falls on this slot's
     * unit, while the miss flags go to the target.
     */
    private void attackMiss(UnitPosition unitPosition, Double roll, int currentDamage, int maxDamage) {
        int calculatedTackedDamage = 0;
        int barrierDamage = 0;
        GrimWanderings game = GrimWanderings.getInstance();
        // An ordinary miss only flags the target. A second top roll in the same turn is also
        // treated as ordinary.
        if (roll <= 0.99f || !battleVariables.criticalMissAvailable) {
            unitPosition.battleDrawVariables.miss = true;
        } else {
            // Critical miss: the attacker hurts itself, gets stunned or gets feared
            battleVariables.criticalMissAvailable = false;
            battleDrawVariables.drawConditionRects = false;
            // The critical-miss label is shown on the target, while the damage display belongs to
            // the attacker.
            unitPosition.battleDrawVariables.criticalMiss = true;
            battleDrawVariables.tackingDamage = true;
            game.getAudio().playSound(unit.groan);
            Double rollEffect = Math.random();
            // One roll picks the outcome: 70 percent self damage, 15 percent self stun, 15 percent
            // self fear.
            if (rollEffect <= 0.7) {
                game.getAudio().playSound(unit.attackOneHit);
                // Self damage is 15 to 30 percent of base damage and becomes the value used below,
                // unless it is above maxDamage, in which case maxDamage is used. Example: base 40
                // with factor 0.2 gives 8.
                int calculateDamage = Math.round(
                        currentDamage * UtilityFunctions.floatRandomBetween(0.15f, 0.3f));
                if (calculateDamage <= maxDamage)
                {
                    maxDamage = calculateDamage < 0 ? 0 : calculateDamage;
                }
                // The attacker's own barrier absorbs first, in the same three cases as a normal
                // hit. No defending or resistance applies. Example: 8 against barrier 5 takes 3
                // from HP and shows 8.
                if (maxDamage == unit.currentBarrier) {
                    barrierDamage = maxDamage;
                    maxDamage = 0;
                    unit.currentBarrier = 0;
                } else if (maxDamage < unit.currentBarrier) {
                    barrierDamage = maxDamage;
                    maxDamage = 0;
                    unit.currentBarrier -= barrierDamage;
                } else if (maxDamage > unit.currentBarrier) {
                    barrierDamage = unit.currentBarrier;
                    maxDamage -= barrierDamage;
                    unit.currentBarrier = 0;
                }

                calculatedTackedDamage = barrierDamage + maxDamage;
                unit.currentHitPoints -= maxDamage;
                battleDrawVariables.tackingDamageAmount = calculatedTackedDamage;
                if (unit.currentHitPoints <= 0) {
                    unit.die();
                }
            } else if (rollEffect <= 0.85) {
                // A one-turn stun checks only immunity, not a block charge, and lengthens nothing
                // longer. The turn ends even if the unit is immune.
                int currentDuration = 1;
                if (!unit.stunImmunity) {
                    battleDrawVariables.getsStun = true;
                    if (currentDuration >= unit.stunDurationLeft) {
                        unit.stunStatus = true;
                        unit.stunDurationLeft = currentDuration;
                    }
                }
                battleVariables.endedCurrentTurn = true;
            } else {
                // Fear follows the same one-turn, immunity-only rule as the stun branch, and the
                // turn ends either way.
                int currentDuration = 1;
                if (!unit.fearImmunity) {
                    battleDrawVariables.getsFear = true;
                    if (currentDuration >= unit.fearDurationLeft) {
                        unit.fearStatus = true;
                        unit.fearDurationLeft = currentDuration;
                    }
                }
                battleVariables.endedCurrentTurn = true;
            }
        }
    }

    /**
     * Maps the slot index to a line for either party: 0 to 2 give first, 3 to 5 give second, and
     * any other index or party gives null.
     */
    public Unit.PreferredLine getPositionLine() {
        if (party == Unit.Party.players || party == Unit.Party.enemy) {
            if (position == 0 || position == 1 || position == 2) {
                return Unit.PreferredLine.first;
            } else if (position == 3 || position == 4 || position == 5) {
                return Unit.PreferredLine.second;
            }
        }

        return null;
    }

    /**
     * Exchanges the two slots' state objects by reference, with no copying, so each slot
     * afterwards owns the other's turn progress and display flags.
     */
    public void swapBattleVariables(UnitPosition unitPosition) {
        BattleVariables thisBattleVariables = battleVariables;
        BattleDrawVariables thisBattleDrawVariables = battleDrawVariables;

        this.battleVariables = unitPosition.battleVariables;
        this.battleDrawVariables = unitPosition.battleDrawVariables;

        unitPosition.battleVariables = thisBattleVariables;
        unitPosition.battleDrawVariables = thisBattleDrawVariables;
    }

    /**
     * Round-end cleanup. For every slot, occupied or empty, it clears the began and ended flags,
     * the four action slots, waiting and the per-round effect markers. From turn 2 on it also
     * ticks obscurity and the round-based initiative and resistance modifiers of an occupied slot.
     */
    public void unitEndsBattleTurn(int turn) {
        battleVariables.beganCurrentTurn = false;
        battleVariables.endedCurrentTurn = false;
        battleVariables.attackOnePerformed = false;
        battleVariables.attackTwoPerformed = false;
        battleVariables.supportOnePerformed = false;
        battleVariables.supportTwoPerformed = false;
        battleVariables.wasWaiting = false;
        if (unit != null) {
            unit.waiting = false;
        }
        battleVariables.regeneratedThisTurn = false;
        battleVariables.stunnedThisTurn = false;
        battleVariables.petrifiedThisTurn = false;
        battleVariables.fearedThisTurn = false;
        battleVariables.poisonedThisTurn = false;
        battleVariables.bleedThisTurn = false;
        battleVariables.burnedThisTurn = false;

        // Round-based durations are not ticked at the end of the first round.
        if (turn > 1) {
            if (unit != null) {
                if (unit.currentObscurityDuration > 0) {
                    unit.currentObscurityDuration--;
                }
                // Initiative modifiers check for zero before counting down, so they outlast
                // resistance modifiers of the same length. Example: duration 2 goes 2, 1, 0, then
                // is removed on the third round end.
                if (unit.initiativeReductionStatus) {
                    if (unit.initiativeReductionDurationLeft == 0) {
                        unit.removeInitiativeReductionStatus();
                    } else {
                        unit.initiativeReductionDurationLeft--;
                    }
                }
                // Resistance modifiers count down and then check. Example: duration 2 goes 2, 1,
                // then 0 and is removed on the second round end.
                if (unit.physicalDamageResistReductionStatus) {
                    unit.physicalDamageResistReductionDurationLeft--;
                    if (unit.physicalDamageResistReductionDurationLeft == 0) {
                        unit.removePhysicalDamageResistReductionStatus();
                    }
                }
                if (unit.fireResistReductionStatus) {
                    unit.fireResistReductionDurationLeft--;
                    if (unit.fireResistReductionDurationLeft == 0) {
                        unit.removeFireResistReductionStatus();
                    }
                }
                if (unit.airResistReductionStatus) {
                    unit.airResistReductionDurationLeft--;
                    if (unit.airResistReductionDurationLeft == 0) {
                        unit.removeAirResistReductionStatus();
                    }
                }
                if (unit.earthResistReductionStatus) {
                    unit.earthResistReductionDurationLeft--;
                    if (unit.earthResistReductionDurationLeft == 0) {
                        unit.removeEarthResistReductionStatus();
                    }
                }
                if (unit.waterResistReductionStatus) {
                    unit.waterResistReductionDurationLeft--;
                    if (unit.waterResistReductionDurationLeft == 0) {
                        unit.removeWaterResistReductionStatus();
                    }
                }
                if (unit.deathResistReductionStatus) {
                    unit.deathResistReductionDurationLeft--;
                    if (unit.deathResistReductionDurationLeft == 0) {
                        unit.removeDeathResistReductionStatus();
                    }
                }
                if (unit.initiativeIncreaseStatus) {
                    if (unit.initiativeIncreaseDurationLeft == 0) {
                        unit.removeInitiativeIncreaseStatus();
                    } else {
                        unit.initiativeIncreaseDurationLeft--;
                    }
                }
                if (unit.physicalDamageResistIncreaseStatus) {
                    unit.physicalDamageResistIncreaseDurationLeft--;
                    if (unit.physicalDamageResistIncreaseDurationLeft == 0) {
                        unit.removePhysicalDamageResistIncreaseStatus();
                    }
                }
                if (unit.fireResistIncreaseStatus) {
                    unit.fireResistIncreaseDurationLeft--;
                    if (unit.fireResistIncreaseDurationLeft == 0) {
                        unit.removeFireResistIncreaseStatus();
                    }
                }
                if (unit.airResistIncreaseStatus) {
                    unit.airResistIncreaseDurationLeft--;
                    if (unit.airResistIncreaseDurationLeft == 0) {
                        unit.removeAirResistIncreaseStatus();
                    }
                }
                if (unit.earthResistIncreaseStatus) {
                    unit.earthResistIncreaseDurationLeft--;
                    if (unit.earthResistIncreaseDurationLeft == 0) {
                        unit.removeEarthResistIncreaseStatus();
                    }
                }
                if (unit.waterResistIncreaseStatus) {
                    unit.waterResistIncreaseDurationLeft--;
                    if (unit.waterResistIncreaseDurationLeft == 0) {
                        unit.removeWaterResistIncreaseStatus();
                    }
                }
                if (unit.deathResistIncreaseStatus) {
                    unit.deathResistIncreaseDurationLeft--;
                    if (unit.deathResistIncreaseDurationLeft == 0) {
                        unit.removeDeathResistIncreaseStatus();
                    }
                }

            }
        }
    }

    /**
     * Ticks the modifiers measured in the unit's own turns: damage and accuracy reductions and
     * increases. Each is decremented, then removed when it reaches zero. There is no null check,
     * so it is only for occupied slots.
     */
    public void unitEndsHisTurn() {
        if (unit.damageReductionStatus) {
            unit.damageReductionDurationLeft--;
            if (unit.damageReductionDurationLeft == 0) {
                unit.removeDamageReductionStatus();
            }
        }

        if (unit.accuracyReductionStatus) {
            unit.accuracyReductionDurationLeft--;
            if (unit.accuracyReductionDurationLeft == 0) {
                unit.removeAccuracyReductionStatus();
            }
        }

        if (unit.damageIncreaseStatus) {
            unit.damageIncreaseDurationLeft--;
            if (unit.damageIncreaseDurationLeft == 0) {
                unit.removeDamageIncreaseStatus();
            }
        }

        if (unit.accuracyIncreaseStatus) {
            unit.accuracyIncreaseDurationLeft--;
            if (unit.accuracyIncreaseDurationLeft == 0) {
                unit.removeAccuracyIncreaseStatus();
            }
        }
    }

    /**
     * Begins this unit's turn. It ends defending and re-arms the critical miss. A fleeing unit is
     * marked to leave and screen controls are blocked. Otherwise each active start-of-turn effect
     * not yet processed this round adds one to the pending count, and the screen is told to draw
     * them if any are pending.
     */
    public void unitBeginsHisTurn(BattleParameters parameters) {
        // Defend and fear protection last until exactly this point.
        unit.defending = false;
        battleVariables.beganCurrentTurn = true;
        battleVariables.criticalMissAvailable = true;
        if (unit.fleeing) {
            battleVariables.willFledThisTurn = true;
            parameters.screenBlockedControlActions = true;
        } else {

            // Each check needs the effect to be active and its *ThisTurn marker clear, so a unit
            // given another turn by time warp is not charged twice.
            if (unit.currentRegeneration > 0 && !battleVariables.regeneratedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.stunStatus && !battleVariables.stunnedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.petrificationStatus && !battleVariables.petrifiedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.fearStatus && !battleVariables.fearedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.poisonStatus && !battleVariables.poisonedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.bleedingStatus && !battleVariables.bleedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            if (unit.burningStatus && !battleVariables.burnedThisTurn) {
                battleVariables.beginningTurnEffectsLeft++;
            }

            // The counter is only added to here, so any count left from earlier calls is included
            // in this test.
            if (haveBeginningTurnEffects()) {
                parameters.drawBeginningTurnEffects = true;
            }
        }
    }

    /**
     * True while at least one counted start-of-turn effect is pending.
     */
    public boolean haveBeginningTurnEffects() {
        return battleVariables.beginningTurnEffectsLeft > 0;
    }
}
