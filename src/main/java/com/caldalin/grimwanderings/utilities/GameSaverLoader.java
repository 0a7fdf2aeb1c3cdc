package com.caldalin.grimwanderings.utilities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.item.Inventory;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersArtifactInfluence;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves and loads games, settings and the best statistic. A slot folder <savesPath>/<slot>/ holds
 * game.dat and meta.dat. game.dat keeps the seven game objects in one stream, so objects shared
 * between them (quest stage positions, the current event, battle units) stay shared after a load.
 * meta.dat is the line MainMenuScreen.Save reads: race, class, date, time and, for survival, a
 * fifth token.
 */
public class GameSaverLoader {

    private static final String GAME_FILE = "game.dat";
    private static final String META_FILE = "meta.dat";

    /** Returns false when anything fails; a slot written before stays as it was. */
    public static boolean saveGame(int slot) {
        try {
            writeSlot(slot);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A successful load also arms the rate suggestion after loading a game. */
    public static boolean loadGame(int slot) {
        if (!readSlot(slot))
            return false;
        GrimWanderings.getInstance().getUtils().getAppRateSuggester().loadGameWasPerformed = true;
        return true;
    }

    /**
     * Writes the continue slot only while a standard or survival game is in progress, so a pause
     * on a fresh menu keeps the last continue save. saveSlot is left alone, so Save still writes
     * the player's slot. Runs on pause and in the crash handler, so it never throws.
     */
    public static void saveContinueGame() {
        try {
            GrimWanderings game = GrimWanderings.getInstance();
            ParametersGlobal.GameVariants variant = game.parametersGlobal.gameVariant;
            if (game.parametersEventMap != null && game.parametersEventMap.currentEvent != null
                    && (variant == ParametersGlobal.GameVariants.standardGame
                    || variant == ParametersGlobal.GameVariants.endlessGame))
                writeSlot(GameGlobalParameters.CONTINUE_SAVE_SLOT);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /** Removes every slot that cannot be loaded. The game fields are reset after this runs. */
    public static void testAllSaves() {
        for (int slot : new int[] {0, 1, 2, 3, 4, GameGlobalParameters.CONTINUE_SAVE_SLOT})
            if (new File(getSlotPath(slot)).exists())
                readSlot(slot);
    }

    /** Returns the trimmed text, or null when the file is missing or unreadable. */
    public static String readFile(String path) {
        File file = new File(path);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, "UTF-8").trim();
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteFolder(String path) {
        File folder = new File(path);
        File[] children = folder.listFiles();
        if (children != null)
            for (File child : children)
                deleteFolder(child.getPath());
        folder.delete();
    }

    /** Kept outside the slot folders, so deleting a save keeps the best results. */
    public static void saveBestStatistic(String enemiesKilled, String questsCompleted,
                                         String experienceGained, String goldEarned,
                                         String foodEarned, String totalScore) {
        try {
            writeText(new File(getBestStatisticPath()), enemiesKilled + " " + questsCompleted + " "
                    + experienceGained + " " + goldEarned + " " + foodEarned + " " + totalScore);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The six values in the order of saveBestStatistic, or null when none are stored. */
    public static String[] loadBestStatistic() {
        String text = readFile(getBestStatisticPath());
        return text == null ? null : text.split(" ");
    }

    /** Each setting is one boolean keyed by its SettingTypes name; a missing key keeps the default. */
    public static void loadGameSettings() {
        SharedPreferences prefs = getPreferences();
        GameSettings.languageEn = prefs.getBoolean(GameSettings.SettingTypes.language.name(), GameSettings.languageEn);
        GameSettings.musicOn = prefs.getBoolean(GameSettings.SettingTypes.music.name(), GameSettings.musicOn);
        GameSettings.soundOn = prefs.getBoolean(GameSettings.SettingTypes.sound.name(), GameSettings.soundOn);
        GameSettings.actionIconsOn = prefs.getBoolean(GameSettings.SettingTypes.actionIcons.name(), GameSettings.actionIconsOn);
        GameSettings.clickAnimationOn = prefs.getBoolean(GameSettings.SettingTypes.clickAnimation.name(), GameSettings.clickAnimationOn);
    }

    public static void saveSettingParameter(GameSettings.SettingTypes type, boolean value) {
        getPreferences().edit().putBoolean(type.name(), value).apply();
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(GrimWanderings.getInstance());
    }

    private static String getBestStatisticPath() {
        return GameGlobalParameters.appFilesDir + "/bestStatistic.dat";
    }

    private static String getSlotPath(int slot) {
        return GameGlobalParameters.getSavesPath() + "/" + slot;
    }

    /**
     * Both files are written to temporary files first and renamed only when both are complete,
     * so a failure leaves no half-written save.
     */
    private static void writeSlot(int slot) throws IOException {
        GrimWanderings game = GrimWanderings.getInstance();
        File folder = new File(getSlotPath(slot));
        folder.mkdirs();
        File gameTemp = new File(folder, GAME_FILE + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(gameTemp))) {
            out.writeObject(game.parametersParty);
            out.writeObject(game.parametersEventMap);
            out.writeObject(game.parametersScreens);
            out.writeObject(game.parametersGlobal);
            out.writeObject(game.parametersArtifactInfluence);
            out.writeObject(game.unitParties);
            out.writeObject(game.inventory);
        }
        Unit hero = game.unitParties.getPlayersHero();
        String meta = hero.race.name() + " " + hero.unitClass.name() + " "
                + new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date());
        if (game.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame)
            meta += " Survival";
        File metaTemp = new File(folder, META_FILE + ".tmp");
        writeTemp(metaTemp, meta);
        rename(gameTemp, new File(folder, GAME_FILE));
        rename(metaTemp, new File(folder, META_FILE));
    }

    /**
     * Reads all seven objects before replacing any game field, so a failed load leaves the
     * current game intact. A slot that cannot be read is deleted, so the menu stops offering it.
     */
    private static boolean readSlot(int slot) {
        try (FileInputStream fileIn = new FileInputStream(getSlotPath(slot) + "/" + GAME_FILE);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            ParametersParty parametersParty = (ParametersParty) in.readObject();
            ParametersEventMap parametersEventMap = (ParametersEventMap) in.readObject();
            ParametersScreens parametersScreens = (ParametersScreens) in.readObject();
            ParametersGlobal parametersGlobal = (ParametersGlobal) in.readObject();
            ParametersArtifactInfluence parametersArtifactInfluence = (ParametersArtifactInfluence) in.readObject();
            UnitParties unitParties = (UnitParties) in.readObject();
            Inventory inventory = (Inventory) in.readObject();

            GrimWanderings game = GrimWanderings.getInstance();
            game.parametersParty = parametersParty;
            game.parametersEventMap = parametersEventMap;
            game.parametersScreens = parametersScreens;
            game.parametersGlobal = parametersGlobal;
            game.parametersArtifactInfluence = parametersArtifactInfluence;
            game.unitParties = unitParties;
            game.inventory = inventory;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            deleteFolder(getSlotPath(slot));
            return false;
        }
    }

    private static void writeText(File file, String text) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        writeTemp(temp, text);
        rename(temp, file);
    }

    private static void writeTemp(File temp, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    private static void rename(File from, File to) throws IOException {
        if (!from.renameTo(to))
            throw new IOException("Cannot rename " + from + " to " + to);
    }
}
