package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.screens.battleScreen.ArtificialIntelligence.PartyToProcess;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.screens.hireScreen.ArenaHireScreen;
import com.caldalin.grimwanderings.screens.unitScreen.UnitCompareScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitUtilities;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The arena as a player uses it, from the main menu's Arena (480, 455). Frame-buffer points: the
 * first two player slots (441, 250) and (441, 516), the hire slots (1470, 782) and (1660, 782).
 * Planning buttons: hire (708, 982), level up (834, 982), compare (960, 982), begin battle (1086,
 * 982). Hire buttons: filter (771, 982), random-party filters (897, 982), random party (1023,
 * 982), forward (1149, 982). In a dialog or chooser: down or confirm (1023, 982), more or choose
 * (1149, 982). The compare screen's back is at (960, 982).
 */
public class ArenaTest extends GameTestBase {

    private static final int PLAYERS_SIDE = 345, ENEMY_SIDE = 1572;

    /** The main menu's Arena, then its hire button and one side of the field. */
    private void hireFor(int side) {
        if (!(screen() instanceof ArenaPlanningScreen))
            tap(480, 455);
        tap(708, 982);
        tap(side, 500);
        assertTrue(screen() instanceof ArenaHireScreen);
    }

    /** The hire filter: heroes (the type after All) of every race and line. */
    private void offerHeroes() {
        tap(771, 982);
        tap(1023, 982);
        for (int i = 0; i < 3; i++)
            tap(1149, 982);
    }

    /** The random party filters' first two: humans (the fifteenth race after All), with a hero. */
    private void randomHumansWithAHero() {
        tap(897, 982);
        for (int i = 0; i < 15; i++)
            tap(1023, 982);
        tap(1149, 982);   // humans
        tap(1149, 982);   // with a hero
    }

    /**
     * The random party filters: humans (the fifteenth race after All; none of them is big), with a
     * hero, three places, the lowest level; the party is built as the last filter is chosen.
     */
    private void randomHumans() {
        randomHumansWithAHero();
        tap(1023, 982);
        tap(1023, 982);
        for (int i = 0; i < 3; i++)
            tap(1149, 982);   // three places, the lowest level both ways
    }

    private ArrayList<Unit> party() {
        ArrayList<Unit> units = new ArrayList<>();
        for (UnitPosition position : game.unitParties.playerParty)
            if (position.unit != null)
                units.add(position.unit);
        return units;
    }

    private void tapUnit(Unit unit) {
        for (UnitPosition position : game.unitParties.playerParty)
            if (position.unit == unit)
                tap(position.x + position.sizeX / 2, position.y + position.sizeY / 2);
    }

    @Test
    public void unitsAreHiredFreeForEitherSideWithOneHeroAtMost() {
        hireFor(PLAYERS_SIDE);
        offerHeroes();
        Unit first = game.unitParties.hireParty[0].unit;
        drag(1470, 782, 441, 250);
        drag(1660, 782, 441, 516);   // a second hero
        assertNull(game.unitParties.playerParty[1].unit);
        tap(960, 540);   // closes the message that says so
        tap(1149, 982);   // forward
        assertSame(first.getClass(), game.unitParties.playerParty[0].unit.getClass());

        hireFor(ENEMY_SIDE);
        Unit second = game.unitParties.hireParty[1].unit;
        drag(1660, 782, 441, 250);
        tap(1149, 982);   // forward
        assertTrue(screen() instanceof ArenaPlanningScreen);
        assertSame(second.getClass(), game.unitParties.enemyParty[0].unit.getClass());
        assertSame(first.getClass(), game.unitParties.playerParty[0].unit.getClass());
        assertEquals(300, game.parametersParty.currentGold);
    }

    @Test
    public void aRandomPartyFollowsTheChosenFilters() {
        hireFor(PLAYERS_SIDE);
        randomHumans();
        tap(1023, 982);   // and once more with the same filters
        int heroes = 0;
        for (Unit unit : party()) {
            assertEquals(Unit.Race.Human, unit.race);
            assertEquals(1, unit.level);
            if (unit.unitType == Unit.UnitType.Hero)
                heroes++;
        }
        assertEquals(3, party().size());
        assertEquals(1, heroes);
    }

    @Test
    public void aRandomHeroTakesTheHighestMinimumLevelWhenNoOtherMaximumIsLeft() {
        hireFor(PLAYERS_SIDE);
        randomHumansWithAHero();
        tap(1149, 982);   // one place
        for (int i = 0; i < 20; i++)
            tap(1023, 982);
        tap(1149, 982);   // the highest minimum level
        Unit hero = party().get(0);
        assertEquals(1, party().size());
        assertEquals(Unit.UnitType.Hero, hero.unitType);
        int highestLevel = Collections.max(UnitUtilities.getUnitsAvailableLevels(
                new Unit.Race[]{Unit.Race.Human}, null, null, null, null, false));
        assertEquals(highestLevel, hero.level);
    }

    @Test
    public void aUnitIsLevelledUpByTheChosenNumberOfSubLevels() {
        hireFor(PLAYERS_SIDE);
        randomHumans();
        tap(1149, 982);   // forward
        Unit unit = party().get(0).unitType == Unit.UnitType.Hero ? party().get(1) : party().get(0);
        int subLevel = unit.subLevel;
        tap(834, 982);
        tapUnit(unit);
        tap(1149, 982);   // two sub-levels
        tap(1023, 982);
        assertEquals(subLevel + 2, unit.subLevel);
    }

    @Test
    public void twoUnitsAreComparedAndBackReturnsToThePlanning() {
        hireFor(PLAYERS_SIDE);
        randomHumans();
        tap(1149, 982);   // forward
        ArrayList<Unit> party = party();
        tap(960, 982);
        tapUnit(party.get(0));
        tapUnit(party.get(1));
        assertTrue(screen() instanceof UnitCompareScreen);
        tap(960, 982);
        assertTrue(screen() instanceof ArenaPlanningScreen);
        assertEquals(party, party());
    }

    @Test
    public void aBattleBeginsInEachControlMode() {
        PartyToProcess[] aiParties = {PartyToProcess.enemy, PartyToProcess.player,
                PartyToProcess.none, PartyToProcess.both};
        for (int mode = 0; mode < aiParties.length; mode++) {
            if (mode > 0)
                startGame();   // launched afresh for each mode
            hireFor(PLAYERS_SIDE);
            randomHumans();
            tap(1149, 982);   // forward
            hireFor(ENEMY_SIDE);
            randomHumans();
            tap(1149, 982);   // forward
            tap(1086, 982);
            tap(1023, 982);
            for (int i = 0; i < mode; i++)
                tap(1023, 982);   // down the modes
            tap(1149, 982);
            assertTrue(screen() instanceof BattleScreen);
            assertEquals(aiParties[mode], game.parametersScreens.battleScreenParameters.partyToProcess);
        }
    }
}
