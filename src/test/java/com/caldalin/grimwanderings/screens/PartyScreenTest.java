package com.caldalin.grimwanderings.screens;

import android.view.MotionEvent;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.item.ItemsBag;
import com.caldalin.grimwanderings.item.artifacts.ArtifactId11LeatherVest;
import com.caldalin.grimwanderings.item.artifacts.ArtifactId20AdventurersSword;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id95Squire;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The party screen as a player uses it. Frame-buffer points: the squire's slot (441, 250), the
 * hero's (441, 516), reserve slots (771, 782) and (961, 782); the hero's right hand (1374, 344)
 * and armour (1740, 221); the bag's slots (1439, 720), (1562, 720), (1685, 720), then (1439,
 * 843). Control buttons: expel unit (834, 982), throw away item (960, 982); in a dialog, confirm
 * (1023, 982) and more (1149, 982); on the unit screen, promotion tree (897, 982) and back (1023,
 * 982); on the tree, back (960, 982).
 */
public class PartyScreenTest extends GameTestBase {

    private Unit hero;
    private Unit squire;

    /**
     * A standard game started as the new-game flow starts it (a human paladin in slot 1, a bag of
     * three healing potions and a resurrection potion), a squire hired into slot 0, a sword and a
     * vest found, then the party opened from the map.
     */
    private void openParty() {
        startNewGame();
        hero = game.unitParties.getPlayersHero();
        squire = new Id95Squire();
        UnitParties.setPartyMember(game.unitParties.playerParty, 0, squire, false);
        game.inventory.playersItemsBag.addItemInTheBag(new ArtifactId20AdventurersSword(), 1);
        game.inventory.playersItemsBag.addItemInTheBag(new ArtifactId11LeatherVest(), 1);
        leaveTheCapital();
        tap(1275, 982);   // the map's party button
        assertTrue(screen() instanceof PartyScreen);
    }

    @Test
    public void draggingSwapsUnitsAndMovesThemToTheReserveButNeverEmptiesTheParty() {
        openParty();
        drag(441, 516, 441, 250);   // the hero onto the squire
        assertSame(hero, game.unitParties.playerParty[0].unit);
        assertSame(squire, game.unitParties.playerParty[1].unit);

        drag(441, 516, 771, 782);   // the squire to the reserve
        assertSame(squire, game.unitParties.reserveParty[0].unit);
        assertNull(game.unitParties.playerParty[1].unit);

        drag(441, 250, 961, 782);   // and the hero after him
        assertSame(hero, game.unitParties.playerParty[0].unit);
        assertNull(game.unitParties.reserveParty[1].unit);
    }

    @Test
    public void anArtifactIsPutOnFromTheBagAndTakenOffIntoItOutsideBattleOnly() {
        openParty();
        ItemsBag bag = game.inventory.playersItemsBag;
        ItemSlot rightHand = game.inventory.itemSlotsOnHero[1];
        int emptySlot = pixel(1374, 344);
        int damage = hero.currentAttackOneDamage;

        drag(1685, 720, 1374, 344);   // the sword from the bag
        assertTrue(rightHand.item instanceof ArtifactId20AdventurersSword);
        assertEquals(damage + Math.round(0.1f * hero.attackOneDamage), hero.currentAttackOneDamage);
        assertEquals(3, bag.itemsInTheBag.size());
        assertNotEquals(emptySlot, pixel(1374, 344));

        // The vest needs a third-level hero.
        drag(1439, 843, 1740, 221);
        assertNull(game.inventory.itemSlotsOnHero[3].item);

        game.parametersGlobal.gameState = ParametersGlobal.gameStates.battle;
        drag(1374, 344, 1500, 750);   // back into the bag
        assertTrue(rightHand.item instanceof ArtifactId20AdventurersSword);
        tap(960, 540);   // closes the message that says so

        game.parametersGlobal.gameState = ParametersGlobal.gameStates.events;
        drag(1374, 344, 1500, 750);
        assertNull(rightHand.item);
        assertEquals(damage, hero.currentAttackOneDamage);
        assertEquals(4, bag.itemsInTheBag.size());
    }

    @Test
    public void aHealingPotionIsDrunkByAWoundedUnitOnly() {
        openParty();
        hero.currentHitPoints = 10;
        drag(1439, 720, 441, 250);   // the squire is unhurt
        assertEquals(squire.hitPoints, squire.currentHitPoints);
        assertEquals(3, game.inventory.playersItemsBag.itemsInTheBag.get(0).quantity);

        drag(1439, 720, 441, 516);
        assertEquals(85, hero.currentHitPoints);
        assertEquals(2, game.inventory.playersItemsBag.itemsInTheBag.get(0).quantity);
    }

    @Test
    public void anyUnitButTheHeroIsExpelledAfterConfirmation() {
        openParty();
        tap(834, 982);
        tap(441, 516);    // the hero is not offered
        tap(1023, 982);
        assertSame(hero, game.unitParties.playerParty[1].unit);

        tap(441, 250);
        tap(1023, 982);
        assertNull(game.unitParties.playerParty[0].unit);
        assertSame(hero, game.unitParties.playerParty[1].unit);
    }

    @Test
    public void aChosenQuantityIsThrownOutOfTheBagAndAWornArtifactOffTheHero() {
        openParty();
        int damage = hero.currentAttackOneDamage;
        tap(960, 982);
        tap(1439, 720);   // the healing potions
        tap(1149, 982);   // two of the three
        tap(1023, 982);
        assertEquals(1, game.inventory.playersItemsBag.itemsInTheBag.get(0).quantity);

        drag(1685, 720, 1374, 344);   // the sword put on
        tap(960, 982);
        tap(1374, 344);
        tap(1023, 982);
        assertNull(game.inventory.itemSlotsOnHero[1].item);
        assertEquals(damage, hero.currentAttackOneDamage);
        assertEquals(3, game.inventory.playersItemsBag.itemsInTheBag.size());
    }

    @Test
    public void aLongOrDoubleClickOpensTheUnitWhosePromotionTreeOpensAndBackReturns() {
        openParty();
        touch(MotionEvent.ACTION_DOWN, 441, 250);
        frames(20);   // held for a third of a second
        touch(MotionEvent.ACTION_UP, 441, 250);
        frame();
        assertTrue(screen() instanceof UnitScreen);
        assertSame(squire, game.parametersScreens.unit);

        tap(897, 982);
        assertTrue(screen() instanceof UnitPromotionScreen);
        tap(960, 982);
        assertTrue(screen() instanceof UnitScreen);
        tap(1023, 982);
        assertTrue(screen() instanceof PartyScreen);

        tap(441, 516);
        tap(441, 516);
        assertTrue(screen() instanceof UnitScreen);
        assertSame(hero, game.parametersScreens.unit);
        back();
        assertTrue(screen() instanceof PartyScreen);
    }
}
