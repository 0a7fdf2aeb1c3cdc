/*
 * Drives the event screen by choosing options through their English text, starting from a new game
 * that opens in the capital's event. choose reads the screen's private list of option views with
 * Robolectric's ReflectionHelpers, finds the visible one with the given text, and taps it at its
 * y. openEvent puts a given event into the party's cell and shows a new EventScreen for it. The
 * tests check what options do to food, reputation, experience, quests, inventory and gold, and
 * which screen comes next: hire, shop or battle.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.events.EventId115TranquilTavernHire;
import com.caldalin.grimwanderings.event.events.EventId135HumanPotionShop;
import com.caldalin.grimwanderings.event.events.EventId145GnollCasinoGamble;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.quests.QuestId1FoodObtaining;
import com.caldalin.grimwanderings.quest.quests.QuestId2ReturnOfTheRelic;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.screens.hireScreen.HireScreen;
import com.caldalin.grimwanderings.unit.Unit;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class EventScreenTest extends GameTestBase {

    /** Selects the shown option with this English text, then chooses it, as a player taps it. */
    private void choose(String optionText) {
        Object screen = screen();
        // Hidden views can carry the same text, so a view is used only when visible.
        for (Object view : (List<?>) ReflectionHelpers.getField(screen, "currentEventAvailableOptions")) {
            Event.EventOption option = ReflectionHelpers.getField(view, "eventOption");
            if (option.optionTextEN.equals(optionText) && (boolean) ReflectionHelpers.getField(view, "isVisible")) {
                int y = ReflectionHelpers.getField(view, "y");
                // An option that is not yet active gets two taps: the first selects it and the
                // second chooses it. An already active option needs only the second.
                if (ReflectionHelpers.getField(screen, "activeOption") != view)
                    tap(400, y - 10);
                tap(400, y - 10);
                return;
            }
        }
        // Reaching this point means no visible option had the text, so the test fails naming it.
        fail("no option \"" + optionText + "\"");
    }

    /** Taps the text of the ending page. */
    private void finishEvent() {
        tap(600, 600);
    }

    /** The party's cell holds this event, opened as the map opens it. */
    private void openEvent(Event event) {
        game.parametersEventMap.currentPartyPosition.event = event;
        game.parametersEventMap.currentEvent = event;
        // The old screen is disposed before the new one replaces it, and one frame lets the new
        // screen lay out its options before choose reads them.
        screen().dispose();
        game.setScreen(new EventScreen());
        frame();
    }

    @Test
    public void optionsApplyTheirConsequencesToTheParty() {
        startNewGame();
        Unit hero = game.unitParties.getPlayersHero();

        choose("Speak with the leader of your nation");
        choose("Take food obtaining quest");
        QuestId1FoodObtaining quest = (QuestId1FoodObtaining) game.parametersParty.getQuestByClassName("QuestId1FoodObtaining");
        // Setting food five above the need leaves exactly 5 after it is handed over, as asserted
        // below.
        game.parametersParty.currentFood = quest.foodNeeded + 5; // hunted meanwhile
        finishEvent(); // the capital starts over
        assertTrue(screen() instanceof EventScreen);

        int experience = hero.currentExperience;
        choose("Speak with the leader of your nation");
        choose("Give obtained food");
        assertEquals(5, game.parametersParty.currentFood, 0.001);
        // The reward is not fixed, so only its range, 60 to 90, is checked.
        assertTrue(game.parametersParty.currentReputation >= 60 && game.parametersParty.currentReputation <= 90);
        assertTrue(hero.currentExperience > experience);
        assertTrue(quest.completed);
        // With the relic returned as well, the leader hands over the missive.
        QuestId2ReturnOfTheRelic relic = new QuestId2ReturnOfTheRelic();
        // The relic quest is marked completed and added directly rather than played through.
        relic.completed = true;
        game.parametersParty.quests.add(relic);
        finishEvent();
        choose("Speak with the leader of your nation");
        choose("Take missive delivery quest");
        boolean missive = false;
        for (Item item : game.inventory.playersItemsBag.itemsInTheBag)
            missive |= item.getClass().getSimpleName().equals("QuestArtifactId1Missive");
        assertTrue(missive);
        finishEvent();

        // A bet in the casino wins or loses exactly the stake.
        openEvent(new EventId145GnollCasinoGamble());
        int gold = game.parametersParty.currentGold;
        choose("Bet 250 gold, in case of winning you will get 250 additional gold");
        // The absolute difference covers both a win and a loss, since either moves gold by exactly
        // 250.
        assertEquals(250, Math.abs(game.parametersParty.currentGold - gold));
    }

    @Test
    public void optionsLeadToTheHirePlaceTheShopAndABattle() {
        startNewGame();

        openEvent(new EventId115TranquilTavernHire());
        choose("Hire troops");
        assertTrue(screen() instanceof HireScreen);

        openEvent(new EventId135HumanPotionShop());
        choose("Buy potions");
        assertTrue(screen() instanceof ItemShopScreen);

        // Attacking costs reputation at once; the loot waits for the battle's end.
        openEvent(new EventId135HumanPotionShop());
        int gold = game.parametersParty.currentGold;
        choose("Attack!");
        choose("Yes! I need their stuff!");
        // The reputation penalty falls between -120 and -180.
        assertTrue(game.parametersParty.currentReputation <= -120 && game.parametersParty.currentReputation >= -180);
        // Gold is unchanged before the battle, since the loot waits for the battle's end.
        assertEquals(gold, game.parametersParty.currentGold);
        finishEvent();

        assertTrue(screen() instanceof BattleScreen);
        assertEquals(ParametersGlobal.gameStates.battle, game.parametersGlobal.gameState);
        assertFalse(game.parametersScreens.battleScreenParameters.enemiesAliveUnitsInBattle.isEmpty());
    }
}
