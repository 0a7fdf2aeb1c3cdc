/*
 * Holds the live state of one battle between a player party and an enemy party, and advances it as
 * time passes. processBattleAction is called with the elapsed time and advances at most one timed
 * screen block per call: battle start, position change, turn-beginning effects, control actions,
 * or attack/support actions. When a block finishes, it calls refresh. refresh re-evaluates victory
 * or defeat, closes the active unit's turn once its actions are spent, ranks the remaining units
 * by randomised initiative, and computes the new active unit's legal targets. The block flags are
 * public fields; apart from the turn-beginning and battle-start flags, none of them is raised in
 * this class, while their timers are reset here when a block ends.
 */
package com.caldalin.grimwanderings.screens.battleScreen;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.util.ArrayList;

/**
 * The constructor leaves activeUnitPosition null, so refresh has to run before
 * setScreenBlockedBattleBegins, and before any action, control or turn-beginning block is
 * processed, since all of these dereference the active unit.
 */
public class BattleParameters {
    //////////////////////////////////////////////////////////////////////////// VARIABLES

    ////////////////////////////////////////////////////////// BASIC VARIABLES

    public BattleStatus battleStatus;
    /**
     * Raised by turnEndCheck each time no fighting unit is left that has not ended its turn; the
     * new value is handed to every position through unitEndsBattleTurn.
     */
    public int battleTurnNumber;
    /**
     * The nearest-unit rules read indices 0 to 5, and the side of a position is found by comparing
     * its party with element 0 of each array, so each array needs six positions with their party
     * set.
     */
    public UnitPosition[] playerParty, enemyParty;
    /**
     * Replaced in the constructor by the merged party, so its real length follows that merge; the
     * turn-order loops skip positions whose unit is null.
     */
    public UnitPosition[] fightingUnitPositions = new UnitPosition[12];
    /**
     * Compared with the active unit's party in setScreenBlockedBattleBegins; the switch there
     * handles player, enemy, both and none.
     */
    private ArtificialIntelligence.PartyToProcess AIPartyToProcess;

    ////////////////////////////////////////////////////////// BATTLE VARIABLES

    public UnitPosition activeUnitPosition;
    /**
     * Rebuilt for the first unspent action of the active unit; multi-target actions hit every
     * entry, while single-target actions use targetUnitPosition instead.
     */
    public ArrayList<UnitPosition> activeUnitAvailableTargets = new ArrayList<>();
    /**
     * Used by single-target attacks and supports, and by noAliveTargetForSecondAction when
     * attackTwo hits a single target.
     */
    public UnitPosition targetUnitPosition;
    /**
     * Units struck by the active unit during the current action window. At the window's end they
     * are checked for counter-attacks and the list is cleared. Supports and counter-attacks never
     * add to it, so a counter-attack cannot provoke another one.
     */
    public ArrayList<UnitPosition> attackedUnits = new ArrayList<>();
    /**
     * Used as a stack: the counter-attacker chosen when a window ends and the entry removed when
     * it strikes are both the last element.
     */
    public ArrayList<UnitPosition> counterAttackingUnits = new ArrayList<>();
    /**
     * The counter-attacker whose strike plays in the current window, taken from the end of
     * counterAttackingUnits.
     */
    public UnitPosition counterAttackingUnitPosition;

    /**
     * While set, processBattleAction keeps running action windows; it stays on across windows
     * while a second action or queued counter-attacks remain.
     */
    public boolean screenBlockedActions = false;
    public boolean screenBlockedUnitTurnBeginning = false;
    public boolean drawBeginningTurnEffects = false;
    public boolean screenBlockedControlActions = false;
    public boolean screenBlockedChangePositions = false;
    /**
     * Limits each timed window to one action or one beginning-of-turn effect. Without it, setting
     * attackOnePerformed would let the else-if chain reach attackTwo in a later frame of the same
     * window. It is cleared when the window closes.
     */
    public boolean oneActionPerformed = false;
    /**
     * Same guard for counter-attacks: one counter-attacker strikes per window, and the flag is
     * cleared when the window closes.
     */
    public boolean oneCounterAttackPerformed = false;
    /**
     * Set when a window ends with counter-attacks still queued, and cleared once the queue is
     * empty.
     */
    public boolean counterAttackPositionSwapped = false;
    public boolean screenBlockedBattleBegins = false;
    public boolean actionSounded = false;

    /**
     * Each timer accumulates deltaTime only while its block is the one being processed, and goes
     * back to 0 when that block ends.
     */
    private float currentScreenBlockDurationUnitTurnBeginning = 0;
    private float currentScreenBlockDurationOtherActions = 0;
    private float currentScreenBlockDurationChangePositions = 0;

    //////////////////////////////////////////////////////////////////////////// PUBLIC ENUMS

    public enum BattleStatus {
        /**
         * planning is set only when calculateBattleStatus is asked for it; refresh passes false,
         * so after refresh the status is stillGoing, victory or defeat.
         */
        planning,
        stillGoing,
        victory,
        defeat
    }

    //////////////////////////////////////////////////////////////////////////// METHODS

    ////////////////////////////////////////////////////////// CONSTRUCTOR

    public BattleParameters(int battleTurnNumber, UnitPosition[] playerParty, UnitPosition[] enemyParty, ArtificialIntelligence.PartyToProcess AIPartyToProcess) {
        this.battleTurnNumber = battleTurnNumber;
        this.playerParty = playerParty;
        this.enemyParty = enemyParty;
        this.AIPartyToProcess = AIPartyToProcess;
        // The turn order is computed over this merged array, which holds the units of both sides.
        fightingUnitPositions = UnitParties.getMergedParty(playerParty, enemyParty);
    }

    ////////////////////////////////////////////////////////// SCREEN BLOCK DURATION HANDLING

    private static float defaultScreenBlockDurationActions = 2;
    /**
     * Overwritten with the default at the end of every processBattleAction call, so a changed
     * value lasts for a single call; useDurations false sets it to 0 for that call.
     */
    public float screenBlockDurationActions = defaultScreenBlockDurationActions;
    public float currentScreenBlockDurationActions = 0;

    /**
     * Unlike the other timers, it is not reset in this class when the battle-start block ends.
     */
    public float currentScreenBlockBattleBegins = 0;

    ////////////////////////////////////////////////////////// UTILITY METHODS

    public void refresh() {
        // The battle status is computed first, so a battle that is already won or lost skips turn
        // selection; processBattleAction also reads it to drop all blocks.
        calculateBattleStatus(false);
        if (battleStatus == BattleStatus.stillGoing) {
            // The end check must run before calculateActiveUnit; otherwise a unit that has spent
            // all its actions would still count as not ended and would be picked again.
            checkActiveUnitEndedCurrentTurn();
            activeUnitPosition = calculateActiveUnit();
            // A unit is started if it has not begun this turn or is waiting, which also cancels a
            // running action block. A unit already mid-way through its actions continues without a
            // second start.
            if (!activeUnitPosition.battleVariables.beganCurrentTurn || activeUnitPosition.unit.waiting) {
                screenBlockedActions = false;
                activeUnitPosition.unitBeginsHisTurn(this);
            }
            // Raised for every selected unit. processBattleAction then either plays
            // beginning-of-turn effects, when drawBeginningTurnEffects is set, or drops the block
            // at once and lets the AI act.
            screenBlockedUnitTurnBeginning = true;
            calculateAvailableTargetsForActiveUnit();
        }
    }

    ////////////////////////////////////////////////////////// ACTIVE UNIT HANDLING

    private void checkActiveUnitEndedCurrentTurn() {
        // The turn ends only when each of the four action kinds is either absent from the unit or
        // already performed. Example: a unit with just attackOne and supportOne ends once both
        // attackOnePerformed and supportOnePerformed are true, whatever the attackTwo and
        // supportTwo flags say.
        if (activeUnitPosition != null && !(activeUnitPosition.unit == null) &&
            (!activeUnitPosition.unit.attackOne || activeUnitPosition.battleVariables.attackOnePerformed) &&
            (!activeUnitPosition.unit.attackTwo || activeUnitPosition.battleVariables.attackTwoPerformed) &&
            (!activeUnitPosition.unit.supportOne || activeUnitPosition.battleVariables.supportOnePerformed) &&
            (!activeUnitPosition.unit.supportTwo || activeUnitPosition.battleVariables.supportTwoPerformed)) {
            activeUnitPosition.battleVariables.endedCurrentTurn = true;
            activeUnitPosition.unitEndsHisTurn();
        }
    }

    /**
     * Repeats until it holds a living, not-fled unit that has not ended its turn. Each pass first
     * closes the battle turn if everyone has acted, then recomputes ranks and scans for the lowest
     * one. The scan starts its bound at the number of fighting units, the highest rank
     * calculateUnitsTurns can give, so any fighting unit that has not ended qualifies. Because the
     * comparison is <=, a later array entry with an equal rank replaces an earlier one.
     */
    private UnitPosition calculateActiveUnit() {
        UnitPosition nextUnit = null;
        int turnNumber;
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();

        while ((nextUnit == null) || nextUnit.unit.dead || nextUnit.unit.fled || nextUnit.battleVariables.endedCurrentTurn) {
            infiniteCycleDetector.iterate();

            // Runs before ranking, so that once every unit has ended, initiatives are rerolled and
            // unitEndsBattleTurn resets the positions before the new ranks are computed.
            turnEndCheck();

            calculateUnitsTurns(fightingUnitPositions);

            turnNumber = 0;

            for (UnitPosition unitPosition : fightingUnitPositions) {
                if ((unitPosition.unit != null) && unitPosition.unit.canFight()) {
                    turnNumber++;
                }
            }

            // pick the fighting unit with the lowest turn that has not ended its turn yet
            for (UnitPosition unitPosition : fightingUnitPositions) {
                if ((unitPosition.unit != null) && (unitPosition.battleVariables.turn <= turnNumber) &&
                    unitPosition.unit.canFight() && !unitPosition.battleVariables.endedCurrentTurn) {
                    turnNumber = unitPosition.battleVariables.turn;
                    nextUnit = unitPosition;
                }
            }
        }

        return nextUnit;
    }

    /**
     * The battle turn is over only when no position holds a fighting unit that has not ended its
     * turn. Then the counter goes up, initiatives are rerolled, and unitEndsBattleTurn is called
     * on every position, including positions without a unit.
     */
    private void turnEndCheck() {
        boolean turnEnded = true;

        for (UnitPosition unitPosition : fightingUnitPositions) {
            if ((unitPosition.unit != null) && !unitPosition.battleVariables.endedCurrentTurn &&
                unitPosition.unit.canFight()) {
                turnEnded = false;
            }
        }

        if (turnEnded) {
            battleTurnNumber++;
            calculateUnitsInitiativesForCurrentTurn();
            for (UnitPosition unitPosition : fightingUnitPositions) {
                unitPosition.unitEndsBattleTurn(battleTurnNumber);
            }
        }
    }

    /**
     * Gives each fighting unit that has not ended its turn a rank equal to the number of such
     * units, itself included, that act no later than it; rank 1 acts first. Non-waiting units act
     * in descending initiative. Waiting units come after all of them and act in ascending
     * initiative.
     */
    private void calculateUnitsTurns(UnitPosition[] party) {
        int numberOfUnitsWithBiggerTurn;

        // turnAssigned must start false for the tie-break below; units skipped by the ranking keep
        // rank 0.
        dropUnitsTurns();

        for (UnitPosition unitPositionToTest : party) {
            if (unitPositionToTest.unit != null) {
                if (unitPositionToTest.unit.canFight() && !unitPositionToTest.battleVariables.endedCurrentTurn) {
                    numberOfUnitsWithBiggerTurn = 0;
                    for (UnitPosition testedUnitPosition : party) {
                        if ((testedUnitPosition.unit != null) && testedUnitPosition.unit.canFight() &&
                            !testedUnitPosition.battleVariables.endedCurrentTurn) {
                            // A unit with higher initiative counts as ahead unless it is waiting.
                            // For a waiting unit, every unit with lower initiative also counts as
                            // ahead. Example: waiting A at 12 and non-waiting B at 8 give A rank 2
                            // and B rank 1.
                            if (unitPositionToTest.battleVariables.currentPositionInitiative >
                                testedUnitPosition.battleVariables.currentPositionInitiative &&
                                unitPositionToTest.unit.waiting) {
                                numberOfUnitsWithBiggerTurn++;
                            } else if (unitPositionToTest.battleVariables.currentPositionInitiative <
                                testedUnitPosition.battleVariables.currentPositionInitiative &&
                                !testedUnitPosition.unit.waiting) {
                                numberOfUnitsWithBiggerTurn++;
                            } else if (unitPositionToTest.battleVariables.currentPositionInitiative ==
                                testedUnitPosition.battleVariables.currentPositionInitiative) {
                                // With equal initiative, a waiting unit yields to a non-waiting
                                // one. With the same waiting state, the tested unit counts only
                                // while it is not yet ranked; this includes the unit testing
                                // itself, so every rank is at least 1. Example: two non-waiting
                                // units at initiative 10 in slots 0 and 1: slot 0 counts both and
                                // gets rank 2, then slot 1 sees slot 0 already assigned and gets
                                // rank 1, so the later slot acts first.
                                if ((unitPositionToTest.unit.waiting && !testedUnitPosition.unit.waiting) ||
                                    ((unitPositionToTest.unit.waiting == testedUnitPosition.unit.waiting) &&
                                        !testedUnitPosition.battleVariables.turnAssigned)) {
                                    numberOfUnitsWithBiggerTurn++;
                                }
                            }
                        }
                    }
                    unitPositionToTest.battleVariables.turn = numberOfUnitsWithBiggerTurn;
                    unitPositionToTest.battleVariables.turnAssigned = true;
                }
            }
        }
    }

    private void calculateUnitsInitiativesForCurrentTurn() {
        for (UnitPosition unitPosition : fightingUnitPositions) {
            if (unitPosition.unit != null) {
                // Current initiative plus a uniform offset in [-5, 5); for example, 20 becomes a
                // value from 15 up to but not including 25. This runs only when a battle turn
                // closes, so the first turn uses whatever values battleVariables already hold.
                unitPosition.battleVariables.currentPositionInitiative = (float) (unitPosition.unit.currentInitiative + (Math.random() * 10) - 5);
            }
        }
    }

    private void dropUnitsTurns() {
        for (UnitPosition unitPosition : fightingUnitPositions) {
            if (unitPosition.unit != null) {
                unitPosition.battleVariables.turn = 0;
                unitPosition.battleVariables.turnAssigned = false;
            }
        }
    }

    /**
     * The first unspent action, in the order attackOne, attackTwo, supportOne, supportTwo, decides
     * the list: attacks look at the enemy side with their scope, supports at the ally side. If
     * every action is spent, the list stays empty. processBattleAction walks the same order when
     * it performs the action.
     */
    private void calculateAvailableTargetsForActiveUnit() {
        activeUnitAvailableTargets.clear();
        if (activeUnitPosition != null) {
            if (activeUnitPosition.unit.attackOne && !activeUnitPosition.battleVariables.attackOnePerformed) {
                activeUnitAvailableTargets = calculateAttackAvailableTargets(activeUnitPosition, activeUnitPosition.unit.attackOneScope, activeUnitPosition.unit.attackOneNumberOfTargets, calculateAllyParty(activeUnitPosition), calculateEnemyParty(activeUnitPosition));
            } else if (activeUnitPosition.unit.attackTwo && !activeUnitPosition.battleVariables.attackTwoPerformed) {
                activeUnitAvailableTargets = calculateAttackAvailableTargets(activeUnitPosition, activeUnitPosition.unit.attackTwoScope, activeUnitPosition.unit.attackTwoNumberOfTargets, calculateAllyParty(activeUnitPosition), calculateEnemyParty(activeUnitPosition));
            } else if (activeUnitPosition.unit.supportOne && !activeUnitPosition.battleVariables.supportOnePerformed) {
                activeUnitAvailableTargets = calculateSupportAvailableTargets(activeUnitPosition, activeUnitPosition.unit.supportOneNumberOfTargets, calculateAllyParty(activeUnitPosition));
            } else if (activeUnitPosition.unit.supportTwo && !activeUnitPosition.battleVariables.supportTwoPerformed) {
                activeUnitAvailableTargets = calculateSupportAvailableTargets(activeUnitPosition, activeUnitPosition.unit.supportTwoNumberOfTargets, calculateAllyParty(activeUnitPosition));
            }
        }
    }

    /**
     * Returns the array whose element 0 has the same party as the given position; a position
     * matching neither side throws IllegalArgumentException.
     */
    public UnitPosition[] calculateAllyParty(UnitPosition unitPosition) {
        if (unitPosition.party == playerParty[0].party) {
            return playerParty;
        } else if (unitPosition.party == enemyParty[0].party) {
            return enemyParty;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the first array whose element-0 party differs from the position's party, which is
     * the opposite side; it throws only if the party equals that of both arrays' first elements.
     */
    public UnitPosition[] calculateEnemyParty(UnitPosition unitPosition) {
        if (unitPosition.party != playerParty[0].party) {
            return playerParty;
        } else if (unitPosition.party != enemyParty[0].party) {
            return enemyParty;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only enemies that can fight are considered. Single-target attacks also skip units whose
     * currentObscurityDuration is nonzero, while multi-target attacks ignore obscurity. AnyUnit
     * admits every remaining enemy, NearestUnits applies the reach rules below, and a scope other
     * than these two adds nothing.
     */
    public ArrayList<UnitPosition> calculateAttackAvailableTargets(UnitPosition unitPosition, Unit.Scope scope, int numberOfTargets, UnitPosition[] allyParty, UnitPosition[] enemyParty) {
        ArrayList<UnitPosition> targets = new ArrayList<>();

        Unit enemyUnit;

        for (UnitPosition enemyUnitPosition : enemyParty) {
            enemyUnit = enemyUnitPosition.unit;

            if ((enemyUnit != null) && enemyUnit.canFight() && ((numberOfTargets != 1) || (enemyUnit.currentObscurityDuration == 0))) {
                if (scope == Unit.Scope.AnyUnit) {
                    targets.add(enemyUnitPosition);
                }
                // The rules treat positions 0–2 as a front group and 3–5 as a back group. An
                // attacker in 3–5 reaches nothing while any ally in 0–2 can fight. Enemies in 3–5
                // open up only once enemy 0–2 cannot fight. Within a group, an attacker at an edge
                // (0, 2, 3 or 5) reaches the two nearest enemy slots and the far one only after
                // both fall, while a middle attacker (1 or 4) reaches all three.
                if (scope == Unit.Scope.NearestUnits) {
                    // Example: attacker at 0, enemies 0 and 1 dead, enemy 2 alive. Enemies 0 and 1
                    // are already dropped by the canFight filter. Enemy 2 qualifies because 0 and
                    // 1 cannot fight. Slots 3–5 stay out of reach while enemy 2 can fight, so the
                    // result is enemy 2 alone.
                    if (unitPosition.position == 0) {
                        if ((enemyUnitPosition.position == 0) || (enemyUnitPosition.position == 1)) {
                            targets.add(enemyUnitPosition);
                        } else if ((enemyUnitPosition.position == 2) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        } else if (((enemyUnitPosition.position == 3) || (enemyUnitPosition.position == 4)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        } else if ((enemyUnitPosition.position == 5) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight()) && ((enemyParty[3].unit == null) || !enemyParty[3].unit.canFight()) && ((enemyParty[4].unit == null) || !enemyParty[4].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        }
                    } else if (unitPosition.position == 1) {
                        if ((enemyUnitPosition.position == 0) || (enemyUnitPosition.position == 1) || (enemyUnitPosition.position == 2)) {
                            targets.add(enemyUnitPosition);
                        } else if (((enemyUnitPosition.position == 3) || (enemyUnitPosition.position == 4) || (enemyUnitPosition.position == 5)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        }
                    } else if (unitPosition.position == 2) {
                        if ((enemyUnitPosition.position == 1) || (enemyUnitPosition.position == 2)) {
                            targets.add(enemyUnitPosition);
                        } else if ((enemyUnitPosition.position == 0) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        } else if (((enemyUnitPosition.position == 4) || (enemyUnitPosition.position == 5)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        } else if ((enemyUnitPosition.position == 3) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight()) && ((enemyParty[4].unit == null) || !enemyParty[4].unit.canFight()) && ((enemyParty[5].unit == null) || !enemyParty[5].unit.canFight())) {
                            targets.add(enemyUnitPosition);
                        }
                    } else if (unitPosition.position == 3) {
                        // An attacker at 3 uses the same enemy reach as an attacker at 0, but only
                        // once allies 0–2 cannot fight.
                        if (((allyParty[0].unit == null) || !allyParty[0].unit.canFight()) && ((allyParty[1].unit == null) || !allyParty[1].unit.canFight()) && ((allyParty[2].unit == null) || !allyParty[2].unit.canFight())) {
                            if ((enemyUnitPosition.position == 0) || (enemyUnitPosition.position == 1)) {
                                targets.add(enemyUnitPosition);
                            } else if ((enemyUnitPosition.position == 2) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            } else if (((enemyUnitPosition.position == 3) || (enemyUnitPosition.position == 4)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            } else if ((enemyUnitPosition.position == 5) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight()) && ((enemyParty[3].unit == null) || !enemyParty[3].unit.canFight()) && ((enemyParty[4].unit == null) || !enemyParty[4].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            }
                        }
                    } else if (unitPosition.position == 4) {
                        // Same reach as an attacker at 1, under the same condition that allies 0–2
                        // cannot fight.
                        if (((allyParty[0].unit == null) || !allyParty[0].unit.canFight()) && ((allyParty[1].unit == null) || !allyParty[1].unit.canFight()) && ((allyParty[2].unit == null) || !allyParty[2].unit.canFight())) {
                            if ((enemyUnitPosition.position == 0) || (enemyUnitPosition.position == 1) || (enemyUnitPosition.position == 2)) {
                                targets.add(enemyUnitPosition);
                            } else if (((enemyUnitPosition.position == 3) || (enemyUnitPosition.position == 4) || (enemyUnitPosition.position == 5)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            }
                        }
                    } else if (unitPosition.position == 5) {
                        // Same reach as an attacker at 2, again only when allies 0–2 cannot fight.
                        if (((allyParty[0].unit == null) || !allyParty[0].unit.canFight()) && ((allyParty[1].unit == null) || !allyParty[1].unit.canFight()) && ((allyParty[2].unit == null) || !allyParty[2].unit.canFight())) {
                            if ((enemyUnitPosition.position == 1) || (enemyUnitPosition.position == 2)) {
                                targets.add(enemyUnitPosition);
                            } else if ((enemyUnitPosition.position == 0) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            } else if (((enemyUnitPosition.position == 4) || (enemyUnitPosition.position == 5)) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            } else if ((enemyUnitPosition.position == 3) && ((enemyParty[0].unit == null) || !enemyParty[0].unit.canFight()) && ((enemyParty[1].unit == null) || !enemyParty[1].unit.canFight()) && ((enemyParty[2].unit == null) || !enemyParty[2].unit.canFight()) && ((enemyParty[4].unit == null) || !enemyParty[4].unit.canFight()) && ((enemyParty[5].unit == null) || !enemyParty[5].unit.canFight())) {
                                targets.add(enemyUnitPosition);
                            }
                        }
                    }
                }
            }
        }
        return targets;
    }

    /**
     * Only allies that can fight are considered. A target count of 6 or 1 admits all of them, the
     * supporter included; 5 admits all but the supporter; any other count returns an empty list.
     */
    public ArrayList<UnitPosition> calculateSupportAvailableTargets(UnitPosition unitPosition, int numberOfTargets, UnitPosition[] allyParty) {
        ArrayList<UnitPosition> targets = new ArrayList<>();

        for (UnitPosition allyUnitPosition : allyParty) {
            if ((allyUnitPosition.unit != null) && allyUnitPosition.unit.canFight()) {
                if (numberOfTargets == 6 || numberOfTargets == 1) {
                    targets.add(allyUnitPosition);
                } else if ((numberOfTargets == 5) && (unitPosition != allyUnitPosition)) {
                    targets.add(allyUnitPosition);
                }
            }
        }

        return targets;
    }

    /**
     * The else-if chain fixes the block priority: battle start, position change, turn-beginning
     * effects, control actions, attack/support actions, and only the highest raised block advances
     * in a call. Steps fire at fractions of a block's duration, and the timer is compared before
     * deltaTime is added, so each step happens in the first call after its threshold has been
     * passed.
     */
    public void processBattleAction(float deltaTime, ArtificialIntelligence AI, BattleScreen.UnitTurnBeginEffectSounds sounds, ArtificialIntelligence.PartyToProcess partyToProcess, boolean useDurations) {
        float effectDurationOtherActions;
        float effectDurationChangePositions;
        float effectDurationBattleBegins;
        float effectDurationUnitTurnBeginning;

        // With useDurations false every threshold is 0, so a raised block completes in one call;
        // an action block, for instance, acts, resets drawing, finishes and refreshes within that
        // single call.
        if (useDurations) {
            effectDurationOtherActions = 1.3f;
            effectDurationChangePositions = 0.5f;
            effectDurationBattleBegins = 2;
            effectDurationUnitTurnBeginning = 1.3f;
        } else {
            screenBlockDurationActions = 0;
            effectDurationOtherActions = 0;
            effectDurationUnitTurnBeginning = 0;
            effectDurationBattleBegins = 0;
            effectDurationChangePositions = 0;
        }

        // The battle-start block counts up to 2 seconds (0 without durations) and then clears its
        // flag.
        if (screenBlockedBattleBegins) {
            if (currentScreenBlockBattleBegins >= effectDurationBattleBegins) {
                screenBlockedBattleBegins = false;
            } else {
                currentScreenBlockBattleBegins += deltaTime;
            }
        } else if (screenBlockedChangePositions) {
            // After 0.5 s the timer is reset and refresh recomputes the active unit and its
            // targets for the new positions.
            if (currentScreenBlockDurationChangePositions >= effectDurationChangePositions) {
                screenBlockedChangePositions = false;
                currentScreenBlockDurationChangePositions = 0;
                refresh();
            } else {
                currentScreenBlockDurationChangePositions += deltaTime;
            }
        } else if (screenBlockedUnitTurnBeginning) {
            // From 20% of 1.3 s (0.26 s), one effect per window is applied. It is the first in the
            // order regeneration, stun, petrification, fear, poison, bleeding, burning whose unit
            // status is set and whose per-turn flag is still false. The regeneration branch is
            // gated only by regeneratedThisTurn; the others also check oneActionPerformed.
            if (drawBeginningTurnEffects) {
                GrimWanderings game = GrimWanderings.getInstance();

                if (currentScreenBlockDurationUnitTurnBeginning >= (effectDurationUnitTurnBeginning * 0.2)) {
                    if (activeUnitPosition.unit.currentRegeneration > 0 && !activeUnitPosition.battleVariables.regeneratedThisTurn) {
                        if (sounds != null) {
                            game.getAudio().playSound(sounds.regeneration);
                        }
                        activeUnitPosition.regenerate();
                        oneActionPerformed = true;
                        activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                    } else if (activeUnitPosition.unit.stunStatus && !activeUnitPosition.battleVariables.stunnedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.stun);
                            }
                            activeUnitPosition.stunEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    } else if (activeUnitPosition.unit.petrificationStatus && !activeUnitPosition.battleVariables.petrifiedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.petrification);
                            }
                            activeUnitPosition.petrificationEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    } else if (activeUnitPosition.unit.fearStatus && !activeUnitPosition.battleVariables.fearedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.fear);
                            }
                            activeUnitPosition.fearEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    } else if (activeUnitPosition.unit.poisonStatus && !activeUnitPosition.battleVariables.poisonedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.poison);
                            }
                            activeUnitPosition.poisonEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    } else if (activeUnitPosition.unit.bleedingStatus && !activeUnitPosition.battleVariables.bleedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.bleeding);
                            }
                            activeUnitPosition.bleedingEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    } else if (activeUnitPosition.unit.burningStatus && !activeUnitPosition.battleVariables.burnedThisTurn) {
                        if (!oneActionPerformed) {
                            if (sounds != null) {
                                game.getAudio().playSound(sounds.burning);
                            }
                            activeUnitPosition.burnEffected();
                            oneActionPerformed = true;
                            activeUnitPosition.battleVariables.beginningTurnEffectsLeft--;
                        }
                    }

                    // An effect that kills the unit forces the remaining count to 0, so the block
                    // ends when this window closes.
                    if (activeUnitPosition.unit.dead) {
                        activeUnitPosition.battleVariables.beginningTurnEffectsLeft = 0;
                    }
                }

                if (currentScreenBlockDurationUnitTurnBeginning >= (effectDurationUnitTurnBeginning * 0.8)) {
                    activeUnitPosition.resetTurnBeginningDrawingVariables();
                }

                // At 1.3 s the window closes and oneActionPerformed and the timer are reset. While
                // beginningTurnEffectsLeft is above 0, another window starts, so each effect gets
                // its own 1.3 s. Example: a count of 2 takes two windows, 2.6 s, before the block
                // lifts, refresh runs and the AI is asked to act.
                if (currentScreenBlockDurationUnitTurnBeginning >= effectDurationUnitTurnBeginning) {
                    oneActionPerformed = false;
                    currentScreenBlockDurationUnitTurnBeginning = 0;
                    if (activeUnitPosition.battleVariables.beginningTurnEffectsLeft == 0) {
                        screenBlockedUnitTurnBeginning = false;
                        drawBeginningTurnEffects = false;
                        refresh();
                        AI.process(this, partyToProcess);
                    }
                } else {
                    currentScreenBlockDurationUnitTurnBeginning += deltaTime;
                }
            } else {
                // Without effects to draw, the block is dropped in the same call and the AI is
                // asked to act.
                screenBlockedUnitTurnBeginning = false;
                AI.process(this, partyToProcess);
            }
        } else if (screenBlockedControlActions) {
            // At 20% of 1.3 s, a queued pass is applied, then at most one of wait, defend, start
            // fleeing or fled, in that priority. Each flag is cleared before its call so it cannot
            // fire again in later frames of the window. At 1.3 s the block ends and refresh picks
            // the next unit.
            if (currentScreenBlockDurationOtherActions >= (effectDurationOtherActions * 0.2)) {
                if (activeUnitPosition.battleVariables.willPassThisTurn) {
                    activeUnitPosition.battleVariables.willPassThisTurn = false;
                    activeUnitPosition.passing();
                }
                if (activeUnitPosition.battleVariables.willWaitThisTurn) {
                    activeUnitPosition.battleVariables.willWaitThisTurn = false;
                    activeUnitPosition.waiting();
                } else if (activeUnitPosition.battleVariables.willDefendThisTurn) {
                    activeUnitPosition.battleVariables.willDefendThisTurn = false;
                    activeUnitPosition.defend();
                } else if (activeUnitPosition.battleVariables.willBeFleeingThisTurn) {
                    activeUnitPosition.battleVariables.willBeFleeingThisTurn = false;
                    activeUnitPosition.flee();
                } else if (activeUnitPosition.battleVariables.willFledThisTurn) {
                    activeUnitPosition.battleVariables.willFledThisTurn = false;
                    activeUnitPosition.fled();
                }
            }

            if (currentScreenBlockDurationOtherActions >= (effectDurationOtherActions * 0.8)) {
                activeUnitPosition.resetActionsDrawingVariables();
            }

            if (currentScreenBlockDurationOtherActions >= effectDurationOtherActions) {
                screenBlockedControlActions = false;
                currentScreenBlockDurationOtherActions = 0;
                refresh();
            } else {
                currentScreenBlockDurationOtherActions += deltaTime;
            }
        } else if (screenBlockedActions) {
            // Each action window lasts screenBlockDurationActions, 2 s by default. At 40% (0.8 s)
            // either the active unit acts or, if a counter-attack is queued, the counter-attacker
            // strikes. At 80% (1.6 s) the drawing state of every position is reset. At 100%
            // counter-attacks are collected and the window either repeats or ends.
            if (currentScreenBlockDurationActions >= (screenBlockDurationActions * 0.4)) {
                if (counterAttackingUnits.size() == 0 && !oneCounterAttackPerformed) {
                    if (activeUnitPosition != null) {
                        // For attackOne the performed flag is set in this method before the
                        // attack; the attackTwo and support branches write no performed flag here.
                        if (activeUnitPosition.unit.attackOne && !activeUnitPosition.battleVariables.attackOnePerformed) {
                            // A single-target attack uses targetUnitPosition, and only this case
                            // applies the pass-through and ruinous follow-ups; a multi-target
                            // attack hits every available target.
                            if (activeUnitPosition.unit.attackOneNumberOfTargets == 1) {
                                activeUnitPosition.battleVariables.attackOnePerformed = true;

                                activeUnitPosition.attackOne(targetUnitPosition, 1);

                                attackedUnits.add(targetUnitPosition);

                                if (activeUnitPosition.unit.passThroughAttack) {
                                    activeUnitPosition.pathTroughAttack(targetUnitPosition);
                                }
                                if (activeUnitPosition.unit.ruinousAttack) {
                                    activeUnitPosition.ruinousAttack(targetUnitPosition);
                                }
                            } else {
                                activeUnitPosition.battleVariables.attackOnePerformed = true;

                                for (UnitPosition target : activeUnitAvailableTargets) {
                                    activeUnitPosition.attackOne(target, 1);
                                    attackedUnits.add(target);
                                }
                            }
                            oneActionPerformed = true;
                        } else if (activeUnitPosition.unit.attackTwo && !activeUnitPosition.battleVariables.attackTwoPerformed) {
                            if (!oneActionPerformed) {
                                if (activeUnitPosition.unit.attackTwoNumberOfTargets == 1) {
                                    activeUnitPosition.attackTwo(targetUnitPosition, 1);
                                    attackedUnits.add(targetUnitPosition);
                                } else {
                                    for (UnitPosition target : activeUnitAvailableTargets) {
                                        activeUnitPosition.attackTwo(target, 1);
                                        attackedUnits.add(target);
                                    }
                                }
                                oneActionPerformed = true;
                            }
                        } else if (activeUnitPosition.unit.supportOne && !activeUnitPosition.battleVariables.supportOnePerformed) {
                            if (!oneActionPerformed) {
                                if (activeUnitPosition.unit.supportOneNumberOfTargets == 1) {
                                    activeUnitPosition.supportOne(targetUnitPosition);
                                } else {
                                    for (UnitPosition target : activeUnitAvailableTargets) {
                                        activeUnitPosition.supportOne(target);
                                    }
                                }
                                oneActionPerformed = true;
                            }
                        } else if (activeUnitPosition.unit.supportTwo && !activeUnitPosition.battleVariables.supportTwoPerformed) {
                            if (!oneActionPerformed) {
                                if (activeUnitPosition.unit.supportTwoNumberOfTargets == 1) {
                                    activeUnitPosition.supportTwo(targetUnitPosition);
                                } else {
                                    for (UnitPosition target : activeUnitAvailableTargets) {
                                        activeUnitPosition.supportTwo(target);
                                    }
                                }
                                oneActionPerformed = true;
                            }
                        }
                    }
                } else if (!oneCounterAttackPerformed) {
                    // The last queued unit is removed and strikes. A single-target counter hits
                    // the active unit; a multi-target counter hits everything in reach from the
                    // counter-attacker's own position. It passes counterAttackDamagePercentage
                    // where the active unit's attacks pass 1, and one counter-attack hit is used
                    // up.
                    counterAttackingUnits.remove(counterAttackingUnits.size() - 1);
                    counterAttackingUnitPosition.battleDrawVariables.counterAttack = false;
                    counterAttackingUnitPosition.battleDrawVariables.drawConditionRects = true;

                    if (counterAttackingUnitPosition.unit.attackOneNumberOfTargets == 1) {
                        counterAttackingUnitPosition.attackOne(activeUnitPosition, counterAttackingUnitPosition.unit.counterAttackDamagePercentage);
                        counterAttackingUnitPosition.unit.currentCounterAttackNumberOfHits--;
                        oneCounterAttackPerformed = true;
                    } else {
                        for (UnitPosition target : calculateAttackAvailableTargets(counterAttackingUnitPosition, counterAttackingUnitPosition.unit.attackOneScope, counterAttackingUnitPosition.unit.attackOneNumberOfTargets, calculateAllyParty(counterAttackingUnitPosition), calculateEnemyParty(counterAttackingUnitPosition))) {
                            counterAttackingUnitPosition.attackOne(target, counterAttackingUnitPosition.unit.counterAttackDamagePercentage);
                        }
                        counterAttackingUnitPosition.unit.currentCounterAttackNumberOfHits--;
                        oneCounterAttackPerformed = true;
                    }
                }
            }

            if (currentScreenBlockDurationActions >= (screenBlockDurationActions * 0.8)) {
                for (UnitPosition position : this.fightingUnitPositions) {
                    position.resetActionsDrawingVariables();
                }
            }

            if (currentScreenBlockDurationActions >= screenBlockDurationActions) {
                for (UnitPosition unitPosition : attackedUnits) {
                    // A hit unit queues a counter-attack if it is alive, has a nonzero hit count
                    // and has attackOne. A single-target counter also needs the active unit within
                    // its reach, checked with the normal attack rules. Example: enemy 0 with a
                    // NearestUnits single-target attack, hit by an active player unit at 4 while
                    // players 0–2 stand, reaches only the player front, so no counter is queued.
                    if (!unitPosition.unit.dead && (unitPosition.unit.currentCounterAttackNumberOfHits != 0) && unitPosition.unit.attackOne) {
                        if (unitPosition.unit.attackOneNumberOfTargets == 1) {
                            for (UnitPosition target : calculateAttackAvailableTargets(unitPosition, unitPosition.unit.attackOneScope, unitPosition.unit.attackOneNumberOfTargets, calculateAllyParty(unitPosition), calculateEnemyParty(unitPosition))) {
                                if (target == activeUnitPosition) {
                                    counterAttackingUnits.add(unitPosition);
                                }
                            }
                        } else {
                            counterAttackingUnits.add(unitPosition);
                        }
                    }
                }
                attackedUnits.clear();

                // The block is lifted unless counter-attacks are queued, or a second action should
                // follow in another window. That happens when attackTwo is unperformed, attackOne
                // was performed, the unit is alive and attackTwoNewTarget is false; the same test
                // applies to supportTwo after supportOne.
                if ((activeUnitPosition != null) // the whole block looks pretty stupid, but this IF statement just tells us if the actions were complete
                    && ((!activeUnitPosition.unit.attackTwo || activeUnitPosition.battleVariables.attackTwoPerformed || activeUnitPosition.unit.attackTwoNewTarget || !activeUnitPosition.battleVariables.attackOnePerformed || activeUnitPosition.unit.dead))
                    && (!activeUnitPosition.unit.supportTwo || activeUnitPosition.battleVariables.supportTwoPerformed || activeUnitPosition.unit.supportTwoNewTarget || !activeUnitPosition.battleVariables.supportOnePerformed)
                    && counterAttackingUnits.isEmpty()) {
                    screenBlockedActions = false;
                }

                // With no counter-attack queued, attackTwo is marked performed and the block
                // lifted when noAliveTargetForSecondAction finds no living target, so a follow-up
                // attack is not aimed at dead units.
                if ((activeUnitPosition != null) && (counterAttackingUnits.isEmpty()) && ((!activeUnitPosition.unit.attackTwo || activeUnitPosition.battleVariables.attackTwoPerformed) || !activeUnitPosition.unit.attackTwoNewTarget || !activeUnitPosition.battleVariables.attackOnePerformed || activeUnitPosition.unit.dead)) {
                    if (noAliveTargetForSecondAction()) {
                        activeUnitPosition.battleVariables.attackTwoPerformed = true;
                        screenBlockedActions = false;
                    }
                }

                currentScreenBlockDurationActions = 0;

                oneActionPerformed = false;
                actionSounded = false;
                oneCounterAttackPerformed = false;

                // With the queue empty, refresh picks the next unit. Otherwise the block stays on,
                // because both tests above require an empty queue, and the next window plays the
                // last queued counter-attacker, marked through its draw flags.
                if (counterAttackingUnits.isEmpty()) {
                    counterAttackPositionSwapped = false;
                    refresh();
                } else {
                    counterAttackPositionSwapped = true;
                    counterAttackingUnitPosition = counterAttackingUnits.get(counterAttackingUnits.size() - 1);
                    counterAttackingUnitPosition.battleDrawVariables.counterAttack = true;
                    counterAttackingUnitPosition.battleDrawVariables.drawConditionRects = false;
                }
            } else {
                currentScreenBlockDurationActions += deltaTime;
            }
        }

        screenBlockDurationActions = defaultScreenBlockDurationActions;

        // Once the battle is won or lost, every block except battle start is dropped and the
        // active unit cleared, so later calls perform no actions.
        if (battleStatus != BattleStatus.stillGoing) {
            screenBlockedActions = false;
            screenBlockedControlActions = false;
            screenBlockedUnitTurnBeginning = false;
            screenBlockedChangePositions = false;
            activeUnitPosition = null;
        }
    }

    /**
     * For a single target it checks targetUnitPosition. Otherwise it scans
     * activeUnitAvailableTargets, which still holds the list computed at the previous refresh. It
     * returns true only when no entry is alive, and also for an empty list.
     */
    private boolean noAliveTargetForSecondAction() {
        boolean aliveTarget = false;

        if (activeUnitPosition.unit.attackTwoNumberOfTargets == 1) {
            aliveTarget = !targetUnitPosition.unit.dead;
        } else {
            for (UnitPosition target : activeUnitAvailableTargets) {
                if (!target.unit.dead) {
                    aliveTarget = true;
                }
            }
        }

        return !aliveTarget;
    }

    /**
     * Victory when only the enemy party cannot fight, defeat when only the player party cannot,
     * stillGoing when both can. Both unable throws RuntimeException. planning skips the party
     * checks entirely.
     */
    public void calculateBattleStatus(boolean areWePlanning) {
        boolean playerPartyCannotFight, enemyPartyCannotFight;

        if(areWePlanning) {
            battleStatus = BattleStatus.planning;
        } else {
            playerPartyCannotFight = UnitParties.partyCannotFight(playerParty);
            enemyPartyCannotFight = UnitParties.partyCannotFight(enemyParty);

            if (playerPartyCannotFight || enemyPartyCannotFight) {
                if (!playerPartyCannotFight) {
                    battleStatus = BattleStatus.victory;
                } else if (enemyPartyCannotFight) {
                    throw new RuntimeException();
                } else {
                    battleStatus = BattleStatus.defeat;
                }
            } else {
                battleStatus = BattleStatus.stillGoing;
            }
        }
    }

    /**
     * Raises the battle-start block when the active unit's party matches the constructor's party
     * setting: both accepts players or enemy, and none never raises it. The flag is never lowered
     * here, and activeUnitPosition must already be chosen by refresh.
     */
    public void setScreenBlockedBattleBegins() {
        switch (AIPartyToProcess) {
            case player:
                if (activeUnitPosition.party == Unit.Party.players) {
                    screenBlockedBattleBegins = true;
                }
                break;
            case enemy:
                if (activeUnitPosition.party == Unit.Party.enemy) {
                    screenBlockedBattleBegins = true;
                }
                break;
            case both:
                if ((activeUnitPosition.party == Unit.Party.players) || (activeUnitPosition.party == Unit.Party.enemy)) {
                    screenBlockedBattleBegins = true;
                }
                break;
            case none:
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}
