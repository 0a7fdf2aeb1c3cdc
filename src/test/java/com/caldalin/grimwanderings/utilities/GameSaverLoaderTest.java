/*
 * Checks through screen taps that game state written to a save slot comes back on load, with
 * values restored and object links rebuilt. Each test starts a new game, changes the party,
 * relaunches, then returns through the main menu and inspects the result. A slot is a folder under
 * the saves path named by its number, holding game.dat and meta.dat. The slot helper builds that
 * path, and slotLabel reads the menu row for a slot through reflection on MainMenuScreen's private
 * saves array and getSlotLabel.
 */
package com.caldalin.grimwanderings.utilities;

import android.preference.PreferenceManager;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId1FoodObtaining;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.PartyScreen;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GameSaverLoaderTest extends GameTestBase {

    private File slot(int slot) {
        return new File(GameGlobalParameters.getSavesPath() + "/" + slot);
    }

    /** The row the load list draws for a slot (MainMenuScreen.getSlotLabel of its Save). */
    private String slotLabel(int slot) throws Exception {
        Field saves = MainMenuScreen.class.getDeclaredField("saves");
        saves.setAccessible(true);
        // The array is indexed directly by the slot number.
        Object save = ((Object[]) saves.get(screen()))[slot];
        // The method is looked up by the save's runtime class, so it matches whatever type the
        // array holds.
        Method label = MainMenuScreen.class.getDeclaredMethod("getSlotLabel", save.getClass());
        label.setAccessible(true);
        return (String) label.invoke(screen(), save);
    }

    @Test
    public void aGameSavedOnTheMapLoadsIntoANewStartWithItsIdentities() throws Exception {
        startNewGame();
        leaveTheCapital();
        game.parametersGlobal.saveSlot = 1;   // the slot the save button writes
        // A quest taken at the capital, as EventConsequencesBuffers adds one.
        Quest quest = new QuestId1FoodObtaining();
        quest.positionWhereQuestWasTaken = game.parametersEventMap.currentPartyPosition;
        game.parametersParty.quests.add(quest);
        quest.stages.get(0).initiate();
        game.parametersParty.currentFood = 77;
        // These references are taken before saving, so the checks after loading can show that the
        // loaded map is a new object graph whose links point inside itself.
        ParametersEventMap saved = game.parametersEventMap;
        int mapIndex = saved.eventMaps.indexOf(saved.currentEventMap);
        EventMapPosition questCell = quest.stages.get(0).questStageEventMapPosition;

        tap(1401, 982);   // save
        tap(1023, 982);   // confirm
        assertEquals("Game saved", game.parametersScreens.eventMapMessages.get(0).textEN);
        // Food is changed after the save, so reading 77 after loading proves the value came from
        // slot 1 and not from memory.
        game.parametersParty.currentFood = 5;

        relaunch();
        tap(960, 500);    // Load game, below Continue
        assertTrue(slotLabel(1).startsWith("Human Warrior "));
        tap(960, 450);    // slot 1

        assertTrue(screen() instanceof EventMapScreen);
        ParametersEventMap map = game.parametersEventMap;
        ParametersParty party = game.parametersParty;
        assertNotSame(saved, map);
        assertEquals(77, party.currentFood, 0);
        assertEquals(saved.eventMaps.size(), map.eventMaps.size());
        // From here on, assertSame requires each loaded reference to be the very cell or map of
        // the loaded graph, not an equal copy. For example, the party cell must be the one at the
        // saved coordinates in the current map's positions array.
        assertSame(map.eventMaps.get(mapIndex), map.currentEventMap);
        assertSame(map.currentEventMap.positions[saved.currentPartyPosition.mapPositionX]
                [saved.currentPartyPosition.mapPositionY], map.currentPartyPosition);
        assertSame(map.currentPartyPosition.event, map.currentEvent);
        assertEquals("Human Warrior", game.unitParties.getPlayersHero().race + " "
                + game.unitParties.getPlayersHero().unitClass);
        Quest.QuestStage stage = party.quests.get(0).stages.get(0);
        // The quest's origin cell and its stage cell must also be rebuilt as shared objects in the
        // loaded maps.
        assertSame(map.currentPartyPosition, party.quests.get(0).positionWhereQuestWasTaken);
        assertSame(stage.questStageEventMapPosition, stage.possiblePositionsOfQuestToShowPlayer.get(0));
        assertSame(stage.questStageEventMap.positions[questCell.mapPositionX][questCell.mapPositionY],
                stage.questStageEventMapPosition);
        assertTrue(map.eventMaps.contains(stage.questStageEventMap));
        assertTrue(game.getUtils().getAppRateSuggester().loadGameWasPerformed);
    }

    @Test
    public void continueAfterAPauseBringsBackTheGameAndItsScreen() {
        startNewGame();
        leaveTheCapital();
        game.parametersGlobal.saveSlot = 3;   // the player's slot
        game.parametersParty.currentFood = 77;
        tap(250, 300);    // the hero's portrait opens the party
        assertTrue(screen() instanceof PartyScreen);

        // No save button is pressed, yet Continue still brings back food 77 and the party screen
        // the game was left on.
        relaunch();
        tap(960, 320);    // Continue

        assertTrue(screen() instanceof PartyScreen);
        assertEquals(77, game.parametersParty.currentFood, 0);
        assertEquals("Human", game.unitParties.getPlayersHero().race.name());
        // The player's slot stays the one the game was started in.
        assertEquals(3, game.parametersGlobal.saveSlot);
    }


    @Test
    public void aDamagedSaveIsRemovedRatherThanLoaded() throws Exception {
        startNewGame();   // saved in slot 0
        // Slots 3 and 4 get byte copies of slot 0's two files, so all three start as equal, sound
        // saves.
        for (int copy : new int[] {3, 4}) {
            slot(copy).mkdirs();
            for (String name : new String[] {"game.dat", "meta.dat"})
                Files.copy(new File(slot(0), name).toPath(), new File(slot(copy), name).toPath());
        }
        // Halving game.dat in slots 0 and 3 damages them, while slot 4 stays whole as the control.
        for (int damaged : new int[] {0, 3})
            try (RandomAccessFile file = new RandomAccessFile(new File(slot(damaged), "game.dat"), "rw")) {
                file.setLength(file.length() / 2);
            }
        back();           // from the capital to the menu
        // This reference is held to show that the failed load keeps the running party object.
        ParametersParty party = game.parametersParty;
        tap(960, 500);    // Load game, below Continue
        tap(960, 360);    // slot 0
        // The failed load leaves the player on the menu, deletes slot 0's folder and shows its row
        // as empty.
        assertTrue(screen() instanceof MainMenuScreen);
        assertSame(party, game.parametersParty);
        assertFalse(slot(0).exists());
        assertEquals("(Empty)", slotLabel(0));

        // The check that runs once per install removes the other damaged save and keeps the sound one.
        PreferenceManager.getDefaultSharedPreferences(game).edit().clear().commit();
        relaunch();
        assertFalse(slot(3).exists());
        assertTrue(slot(4).exists());
    }
}
