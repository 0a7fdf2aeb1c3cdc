/*
 * Drives the battle screen with taps and frames, starting from a new game whose party has left the
 * capital. walkIntoBattle plants a battle event with stored enemies on a cell the party can reach
 * and walks onto it. It then fills the hero and foe fields from slot 1 of each party and gives the
 * hero the higher initiative. The tests work the bottom-bar controls and poll the screen's private
 * battle parameters between frames. Every polling loop stops after a frame cap and then asserts,
 * so a stalled battle fails the test instead of hanging it.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.event.events.EventId250BattleEncounterLevel0;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.battleScreen.BattleParameters;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.units.Id4YoungWarrior;
import com.caldalin.grimwanderings.unit.units.Id5CommonSoldier;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BattleScreenTest extends GameTestBase {
    // Control slots of the battle screen (BattleScreen's control...X fields).
    private static final int PASS = GameGlobalParameters.EVEN_CONTROL_ICONS_X[2];
    private static final int WAIT = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
    private static final int BEGIN_OR_DEFEND = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
    /**
     * CONFIRM, AUTO_BATTLE_IN_PLANNING and FLEE share the same x. What a tap there does depends on
     * whether the screen is in planning, in a turn or showing a confirmation.
     */
    private static final int CONFIRM = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    private static final int AUTO_BATTLE_IN_PLANNING = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    private static final int FLEE = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    /**
     * FORWARD reads the odd-count layout of control icons, unlike the even-count slots above.
     */
    private static final int FORWARD = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];

    /**
     * These stay null until walkIntoBattle runs, and untilPlayersTurn and untilTurnOf compare the
     * active position against them by identity.
     */
    private UnitPosition hero;
    private UnitPosition foe;

    @Test
    public void theActiveUnitWaitsAttacksDefendsAndPasses() {
        startNewGame();
        leaveTheCapital();
        walkIntoBattle(new Id4YoungWarrior());
        // With 1000 hit points the foe survives every action in this test, so the battle keeps
        // going and turns keep alternating.
        foe.unit.currentHitPoints = foe.unit.hitPoints = 1000;
        // A hit that cannot miss makes the drop in the foe's hit points after the attack certain
        // rather than random.
        hero.unit.attackOneNeverMisses = true;
        hero.unit.supportOne = false; // one action a turn: the paladin's heal would keep his turn open
        beginBattle();

        // Waiting hands the turn to the foe while still in turn 1. The hero acts again before the
        // turn number advances, which the next asserts check.
        control(WAIT);
        untilPlayersTurn();
        assertTrue(hero.battleVariables.wasWaiting);
        assertTrue(foe.battleVariables.endedCurrentTurn); // the foe acted in between
        assertEquals(1, battle().battleTurnNumber);

        int foeHitPoints = foe.unit.currentHitPoints;
        // The tap lands inside the hero's own slot, which is no attack target, so no action starts
        // and the screen stays unblocked.
        press(hero.x + 81, hero.y + 122); // not a target
        assertFalse(battle().screenBlockedActions);
        press(foe.x + 81, foe.y + 122);
        untilPlayersTurn();
        assertTrue(foe.unit.currentHitPoints < foeHitPoints);

        // The same slot that begins the battle in planning defends during a turn.
        control(BEGIN_OR_DEFEND);
        untilTurnOf(foe);
        assertTrue(hero.unit.defending);
        untilPlayersTurn();

        foeHitPoints = foe.unit.currentHitPoints;
        // Passing marks the attack as performed without dealing damage, so the foe's hit points
        // are unchanged.
        control(PASS);
        untilTurnOf(foe);
        assertTrue(hero.battleVariables.attackOnePerformed);
        assertEquals(foeHitPoints, foe.unit.currentHitPoints);
    }

    @Test
    public void fleeingLosesTheBattleAndThePartyStepsBackLeavingTheEnemies() {
        startNewGame();
        leaveTheCapital();
        // This position is kept by identity, because after the retreat the party must stand on
        // this same object again.
        EventMapPosition start = game.parametersEventMap.currentPartyPosition;
        Unit enemy = new Id4YoungWarrior();
        EventMapPosition cell = walkIntoBattle(enemy);
        beginBattle();

        control(FLEE);
        assertFalse(hero.unit.fleeing); // asks first
        control(CONFIRM);
        // Frames run until the battle leaves stillGoing, with a cap of 1200 frames.
        for (int i = 0; i < 1200 && battle().battleStatus == BattleParameters.BattleStatus.stillGoing; i++)
            frame();
        assertEquals(BattleParameters.BattleStatus.defeat, battle().battleStatus);

        control(FORWARD);
        assertTrue(screen() instanceof EventMapScreen);
        frames(150); // a pause, then the walk back, which opens no event
        assertTrue(screen() instanceof EventMapScreen);
        assertSame(start, game.parametersEventMap.currentPartyPosition);
        // The enemy object stays in slot 1 of the cell's stored party after the defeat, so the
        // encounter can be met again.
        assertSame(enemy, cell.event.enemiesStoredParty[1]);
    }

    @Test
    public void autoBattleWinsAndAUnitOverItsThresholdIsPromoted() {
        startNewGame();
        leaveTheCapital();
        Unit recruit = new Id4YoungWarrior();
        // With experience one short of the threshold, any gain from the battle crosses it.
        recruit.currentExperience = recruit.nextLevelExperience - 1;
        UnitParties.setPartyMember(game.unitParties.playerParty, 0, recruit, false);
        EventMapPosition cell = walkIntoBattle(new Id4YoungWarrior());
        // At 1 hit point the foe falls at once, so auto battle ends in victory.
        foe.unit.currentHitPoints = 1;
        int gold = game.parametersParty.currentGold;

        control(AUTO_BATTLE_IN_PLANNING);
        control(CONFIRM);
        // The status is checked right after confirming with no frames in between, so auto battle
        // settles the outcome within the tap itself.
        assertEquals(BattleParameters.BattleStatus.victory, battle().battleStatus);
        // The foe is worth half its threshold, 100 / 2, shared by the hero and the recruit.
        assertEquals(25, hero.unit.currentExperience);
        assertTrue(game.parametersScreens.battleScreenParameters.levelPromotionChoose);

        press(744 + 81, 406 + 97); // the first of two options: Common soldier
        control(CONFIRM);
        assertTrue(game.unitParties.playerParty[0].unit instanceof Id5CommonSoldier);
        // The promotion is paid from the party's gold, 200 for this level 2 unit.
        assertEquals(gold - 200, game.parametersParty.currentGold); // a level 2 unit costs 200

        control(FORWARD);
        assertTrue(screen() instanceof EventMapScreen);
        assertTrue(cell.visited);
        // After a victory the cell counts as visited and no longer stores enemies, unlike after
        // fleeing.
        assertNull(cell.event.enemiesStoredParty);
    }

    /**
     * A cell next to the party holds an event met before, whose enemies stayed there; walking onto
     * it starts the battle at once, in its planning phase.
     */
    private EventMapPosition walkIntoBattle(Unit enemy) {
        // The loop keeps overwriting cell, so the last reachable cell in grid order is used. If no
        // cell is reachable, cell stays null and the next line throws.
        EventMapPosition cell = null;
        for (EventMapPosition[] column : game.parametersEventMap.currentEventMap.positions)
            for (EventMapPosition position : column)
                if (position.partyCanMoveToThisPosition)
                    cell = position;
        cell.event = new EventId250BattleEncounterLevel0();
        // The event is reset first and then given a six-slot stored party with the enemy in slot
        // 1. Stored enemies make the walk start the battle directly.
        cell.event.resetEventParameters();
        cell.event.enemiesStoredParty = new Unit[6];
        cell.event.enemiesStoredParty[1] = enemy;
        tap(cell.x + 50, cell.y + 50);
        // The screen change is awaited for up to 300 frames, and then 15 more frames let the
        // battle screen settle before the slots are read.
        for (int i = 0; i < 300 && !(screen() instanceof BattleScreen); i++)
            frame();
        frames(15);
        hero = game.unitParties.playerParty[1];
        foe = game.unitParties.enemyParty[1];
        // The hero acts first in every turn.
        hero.unit.currentInitiative = 1000;
        foe.unit.currentInitiative = 1;
        return cell;
    }

    private void beginBattle() {
        // From planning, the begin slot opens a confirmation, and CONFIRM at the shared slot
        // starts the fight.
        control(BEGIN_OR_DEFEND);
        control(CONFIRM);
        untilPlayersTurn();
    }

    /** A tap, then a pause longer than the screen's double-click time. */
    private void press(int x, int y) {
        tap(x, y);
        // Without this pause, two quick presses on the same spot could be read as a double click.
        frames(15);
    }

    private void control(int x) {
        // The tap falls 48 pixels right of the slot's x, on the control row at y 982.
        press(x + 48, 982);
    }

    private void untilTurnOf(UnitPosition position) {
        // The loop is capped at 1200 frames. The assert then fails if the position never became
        // active.
        for (int i = 0; i < 1200 && battle().activeUnitPosition != position; i++)
            frame();
        assertSame(position, battle().activeUnitPosition);
    }

    /** Frames until the hero's turn, when the screen takes the player's taps again. */
    private void untilPlayersTurn() {
        BattleParameters battle = battle();
        // The hero being active is not enough: while any of the three block flags is set the
        // screen ignores taps, so frames continue until all are clear.
        for (int i = 0; i < 1200 && (battle.activeUnitPosition != hero || battle.screenBlockedActions
                || battle.screenBlockedControlActions || battle.screenBlockedUnitTurnBeginning); i++)
            frame();
        assertSame(hero, battle.activeUnitPosition);
    }

    private BattleParameters battle() {
        try {
            // The private field is read afresh from whatever screen is current, so this is only
            // valid while a BattleScreen is shown.
            Field field = BattleScreen.class.getDeclaredField("battleParameters");
            field.setAccessible(true);
            return (BattleParameters) field.get(screen());
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the test fails without callers
            // having to declare checked exceptions.
            throw new AssertionError(e);
        }
    }
}
