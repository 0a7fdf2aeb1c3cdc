package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemsBag;
import com.caldalin.grimwanderings.item.artifacts.ArtifactId20AdventurersSword;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The item shop as a player uses it. Frame-buffer points: the bag's slots (238, 720), (361,
 * 720), (484, 720); inside the bag (300, 850); the hero's right hand (173, 344); the shop's first
 * slot (1442, 720); inside the shop's bag (1500, 850). Control buttons: buy food (834, 982), throw
 * away (960, 982), forward (1086, 982); in a dialog, cancel (897, 982), confirm (1023, 982) and
 * ten more (1275, 982).
 */
public class ItemShopScreenTest extends GameTestBase {

    private ParametersParty party;
    private ItemsBag bag;
    private ItemsBag shop;
    private Event place;

    /**
     * A standard game started as the new-game flow starts it (300 gold, 50 food, a bag of three
     * healing potions and a resurrection potion); the capital's event is open.
     */
    private void newGame() {
        startNewGame();
        party = game.parametersParty;
        bag = game.inventory.playersItemsBag;
    }

    /** The capital's second option, then the last of its shops (down (960, 982), forward). */
    private void openPotionShop() {
        tap(960, 982);
        tap(1086, 982);
        tap(960, 982);
        tap(960, 982);
        tap(1086, 982);
        assertTrue(screen() instanceof ItemShopScreen);
        place = game.parametersEventMap.currentEvent;
        shop = place.currentItemsForSale;
    }

    private float buyCoefficient() {
        return place.calculateShopBuyCoefficient(party, game.parametersEventMap.currentPartyPosition.level);
    }

    @Test
    public void anItemIsBoughtIntoTheBagWhenTheGoldCoversIt() {
        newGame();
        openPotionShop();
        int price = Math.round(100 * buyCoefficient());
        drag(1442, 720, 300, 850);   // a healing potion into the bag
        tap(1023, 982);
        assertEquals(4, bag.itemsInTheBag.get(0).quantity);
        assertEquals(8, shop.itemsInTheBag.get(0).quantity);
        assertEquals(300 - price, party.currentGold);

        party.currentGold = price - 1;
        drag(1442, 720, 300, 850);
        tap(1023, 982);   // confirm is shut
        assertEquals(4, bag.itemsInTheBag.get(0).quantity);
        tap(897, 982);

        tap(1086, 982);
        assertTrue(screen() instanceof EventScreen);
    }

    @Test
    public void anItemIsSoldIntoTheShopForTheInversePrice() {
        newGame();
        openPotionShop();
        Item resurrection = bag.itemsInTheBag.get(1);
        int price = Math.round(resurrection.value * (1 / buyCoefficient()));
        drag(361, 720, 1500, 850);   // the resurrection potion
        tap(1023, 982);
        assertEquals(1, bag.itemsInTheBag.size());
        assertEquals(4, shop.itemsInTheBag.get(2).quantity);
        assertEquals(300 + price, party.currentGold);
    }

    @Test
    public void anArtifactIsPutOnFromTheBagAndTakenOffIntoIt() {
        newGame();
        bag.addItemInTheBag(new ArtifactId20AdventurersSword(), 1);
        openPotionShop();
        Unit hero = game.unitParties.getPlayersHero();
        int damage = hero.currentAttackOneDamage;
        drag(484, 720, 173, 344);   // the sword from the bag
        assertTrue(game.inventory.itemSlotsOnHero[1].item instanceof ArtifactId20AdventurersSword);
        assertEquals(2, bag.itemsInTheBag.size());
        assertTrue(hero.currentAttackOneDamage > damage);

        drag(173, 344, 300, 850);   // and back
        assertNull(game.inventory.itemSlotsOnHero[1].item);
        assertEquals(3, bag.itemsInTheBag.size());
        assertEquals(damage, hero.currentAttackOneDamage);
    }

    @Test
    public void foodIsBoughtFromTheStockInTens() {
        newGame();
        openPotionShop();
        int stock = place.foodAmount;
        tap(834, 982);
        tap(1275, 982);   // one and ten more
        tap(1023, 982);
        assertEquals(61, party.currentFood, 0);
        assertEquals(300 - 11 * place.foodPrice, party.currentGold);
        assertEquals(stock - 11, place.foodAmount);
    }

    @Test
    public void anItemIsThrownAway() {
        newGame();
        openPotionShop();
        tap(960, 982);
        tap(361, 720);   // the resurrection potion
        tap(1023, 982);
        assertEquals(1, bag.itemsInTheBag.size());
        assertEquals(300, party.currentGold);
    }
}
