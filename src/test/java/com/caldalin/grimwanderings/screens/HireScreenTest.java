package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.events.EventId106DilapidatedTraining;
import com.caldalin.grimwanderings.event.events.EventId116ProsperousSlaveMarketHire;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.screens.hireScreen.HireScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.units.Id95Squire;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The hire screen as a player uses it. Frame-buffer points: the squire's slot (441, 250), the
 * hero's (441, 516), free slots (441, 782) and (251, 250), the first hire slot (1470, 782), the
 * second (1660, 782). Control buttons: resurrect (708, 982), heal (834, 982), train (960, 982),
 * expel (1086, 982), forward (1212, 982); in a dialog, cancel (897, 982) and confirm (1023, 982).
 */
public class HireScreenTest extends GameTestBase {

    private Unit hero;
    private Unit squire;
    private ParametersParty party;
    private UnitPosition[] players;

    /**
     * A standard game started as the new-game flow starts it (a human paladin in slot 1, 300
     * gold), with a squire in slot 0; the capital's event is open.
     */
    private void newGame() {
        startNewGame();
        hero = game.unitParties.getPlayersHero();
        squire = new Id95Squire();
        party = game.parametersParty;
        players = game.unitParties.playerParty;
        UnitParties.setPartyMember(players, 0, squire, false);
    }

    /** The capital's barracks: forward to its first option, then to the novice troops. */
    private void openBarracks() {
        tap(1086, 982);
        tap(1086, 982);
        assertTrue(screen() instanceof HireScreen);
    }

    /** A place the party has walked into; its first option opens the hire screen. */
    private void openPlace(Event place) {
        game.parametersEventMap.currentEvent = place;
        game.setScreen(new EventScreen());
        tap(1086, 982);
        assertTrue(screen() instanceof HireScreen);
    }

    @Test
    public void aUnitIsHiredForItsPriceOnlyWhenTheGoldCoversIt() {
        newGame();
        openBarracks();
        Unit offered = game.unitParties.hireParty[0].unit;
        int price = (int) (offered.price * (game.parametersEventMap.currentEvent.priceCoefficient + 1));
        drag(1470, 782, 441, 782);   // the first offer into the empty slot 2
        tap(1023, 982);
        assertSame(offered.getClass(), players[2].unit.getClass());
        assertEquals(300 - price, party.currentGold);

        party.currentGold = price - 1;
        drag(1470, 782, 251, 250);
        tap(1023, 982);   // confirm is shut
        assertNull(players[3].unit);
        tap(897, 982);

        tap(1212, 982);
        assertTrue(screen() instanceof EventScreen);
    }

    @Test
    public void aSlaveMarketBuysAnyUnitButTheHero() {
        newGame();
        openPlace(new EventId116ProsperousSlaveMarketHire());
        int price = (int) (squire.price * (1.0f / (game.parametersEventMap.currentEvent.priceCoefficient * 2 + 1)));
        drag(441, 250, 1470, 782);   // the squire onto the offers
        tap(1023, 982);
        assertNull(players[0].unit);
        assertTrue(game.parametersEventMap.currentEvent.currentHireUnitsList.contains(squire));
        assertEquals(300 + price, party.currentGold);

        drag(441, 516, 1470, 782);   // the hero: a message refuses
        assertSame(hero, players[1].unit);
        assertEquals(300 + price, party.currentGold);
    }

    @Test
    public void theInfirmaryResurrectsAndHealsForGold() {
        newGame();
        squire.die();
        hero.currentHitPoints -= 20;
        openBarracks();
        tap(708, 982);
        tap(441, 250);
        tap(1023, 982);
        assertFalse(squire.dead);
        assertEquals(250, party.currentGold);   // 50 for a first-level unit

        tap(834, 982);
        tap(441, 516);
        tap(1023, 982);
        assertEquals(hero.hitPoints, hero.currentHitPoints);
        assertEquals(230, party.currentGold);   // a gold a point at the first level
    }

    @Test
    public void aTrainerSellsExperienceUpToOnePointShortOfTheNextLevel() {
        newGame();
        openPlace(new EventId106DilapidatedTraining());
        party.currentGold = 5000;
        int points = squire.nextLevelExperience - squire.currentExperience - 1;
        tap(960, 982);
        tap(441, 250);
        tap(1023, 982);
        assertEquals(squire.nextLevelExperience - 1, squire.currentExperience);
        assertEquals(5000 - points, party.currentGold);
    }

    @Test
    public void anyUnitButTheHeroIsExpelled() {
        newGame();
        openBarracks();
        tap(1086, 982);
        tap(441, 516);    // the hero is not offered
        tap(1023, 982);
        assertSame(hero, players[1].unit);

        tap(441, 250);
        tap(1023, 982);
        assertNull(players[0].unit);
    }
}
