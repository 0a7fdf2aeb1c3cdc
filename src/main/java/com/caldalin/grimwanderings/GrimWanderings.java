/*
 * Android activity that starts the game and holds the per-game state other code reaches through
 * the static instance. onCreate runs in a fixed order: it registers the instance and starts a
 * thread that loads the click sound. It then builds the click animator and billing manager, fills
 * global class-name lists and per-race level bounds, and loads settings. After that it checks
 * saves once per stored version code, creates fresh new-game state and picks the main menu.
 * Lifecycle and intent callbacks are forwarded to the billing manager. Every pause saves the
 * continue game, and closing the activity also disposes the screen and click animator.
 */
package com.caldalin.grimwanderings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.caldalin.framework.android.AndroidGame;
import com.caldalin.framework.android.utils.billing.AndroidBillingManagerAbstract;
import com.caldalin.framework.android.utils.billing.AndroidBillingManagerFactory;
import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.item.Inventory;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersArtifactInfluence;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.components.ClickAnimator;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.ClassNamesKeeper;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;
import com.caldalin.grimwanderings.utilities.MusicPlayer;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

public class GrimWanderings extends AndroidGame {

    private static final String VERSION_CODE_TAG = "versionCode";

    /**
     * Set in onCreate after super.onCreate returns, so getInstance yields null before then.
     */
    private static GrimWanderings instance;

    /**
     * Built at construction, unlike the fields below, which stay null until onCreate.
     */
    public MusicPlayer musicPlayer = new MusicPlayer();
    /**
     * The state objects from here through inventory are replaced together by
     * initiateNewGameParameters.
     */
    public ParametersParty parametersParty;
    public ParametersEventMap parametersEventMap;
    public ClickAnimator clickAnimator;
    public ParametersScreens parametersScreens;
    public ParametersGlobal parametersGlobal;
    public ParametersArtifactInfluence parametersArtifactInfluence;
    public UnitParties unitParties;
    public Inventory inventory;
    public AndroidBillingManagerAbstract billingManager;

    public static GrimWanderings getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The loader thread reads audio through getInstance, which works only because instance is
        // assigned on the line before.
        new SystemSoundLoader().start();
        clickAnimator = new ClickAnimator(graphics);
        billingManager = AndroidBillingManagerFactory.create(this);
        billingManager.onCreate(savedInstanceState);
        initiateGameGlobalParameters();
        GameSaverLoader.loadGameSettings();
        // Runs after settings load and before new-game state is created, so the fields below start
        // fresh whatever the save check did.
        testSavesOnVersionUpdate();
        initiateNewGameParameters();
        // Assigned directly rather than through setScreen, so parametersScreens.currentScreenType
        // is not touched here.
        screen = getStartScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        billingManager.onResume();
        clickAnimator.clear();
        getInput().getTouchHandler().restartZoom();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The continue game is saved on every pause, before the render view and screen are paused.
        GameSaverLoader.saveContinueGame();
        this.renderView.pause();
        this.screen.pause();

        // isFinishing is true only when the activity is closing, not when it is just backgrounded,
        // so disposal happens once at the end.
        if (this.isFinishing()) {
            this.screen.dispose();
            clickAnimator.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        billingManager.onNewIntent(intent);
    }

    @Override
    public Screen getStartScreen() {
        return new MainMenuScreen(null);
    }

    private class SystemSoundLoader extends Thread {
        @Override
        public void run() {
            loadSystemSounds();
        }
    }

    private void loadSystemSounds() {
        GameGlobalParameters.clickSound = getInstance().getAudio().newSound("sounds/system/click.mp3");
    }

    /**
     * Keeps dex entries whose names contain the filter text anywhere, skipping names with "$"
     * (nested and anonymous classes), and returns simple names. For example "com.a.unit.Orc"
     * becomes "Orc". If the dex file cannot be read, the names collected so far are returned,
     * possibly none.
     */
    private String[] getClassesOfPackage(String packageNameFilter) {
        ArrayList  classes = new ArrayList();
        try {
            String packageCodePath = this.getPackageCodePath();
            DexFile df = new DexFile(packageCodePath);
            Enumeration<String> iter = df.entries();

            while (iter.hasMoreElements()) {
                String className = iter.nextElement();
                if(className.contains(packageNameFilter) && !className.contains("$"))
                    classes.add(className.substring(className.lastIndexOf(".")+1, className.length()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return (String[]) classes.toArray(new String[classes.size()]);
    }

    /**
     * Builds, for each race, the lowest and highest level among all unit classes by instantiating
     * each one. A new race starts at {8, 0}, so levels 3 then 5 give {3, 3} then {3, 5}. A race
     * whose units are all above 8 keeps 8 as its minimum. A unit that fails to build is printed
     * and skipped.
     */
    private void setUnitRaceLevelBounds() {
        for (String unitClassName : GameGlobalParameters.unitsClassNames) {
            try {
                Unit unit = UnitUtilities.createUnitFromClassName(unitClassName);

                int bounds[] = {8, 0}; //level min&max
                if (!GameGlobalParameters.unitRaceLevelBounds.containsKey(unit.race))
                    GameGlobalParameters.unitRaceLevelBounds.put(unit.race, bounds);
                else
                    bounds = GameGlobalParameters.unitRaceLevelBounds.get(unit.race);

                if (bounds[0] > unit.level)
                    bounds[0] = unit.level;
                if (bounds[1] < unit.level)
                    bounds[1] = unit.level;

                GameGlobalParameters.unitRaceLevelBounds.put(unit.race, bounds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setScreen(Screen screen) {
        // Pending click and key events are read and ignored before the switch.
        getInput().getClickEvents();
        getInput().getKeyEvents();

        this.screen = screen;

        // The main menu type is never recorded, and nothing is recorded while parametersScreens is
        // still null.
        if (parametersScreens != null && screen.screenType != Screen.Types.MainMenuScreen)
            parametersScreens.currentScreenType = screen.screenType;
    }

    public void initiateGameGlobalParameters() {
        GameGlobalParameters.unitsClassNames = ClassNamesKeeper.getUnitsClassNames();
        GameGlobalParameters.artifactsClassNames = ClassNamesKeeper.getArtifactsClassNames();
        GameGlobalParameters.potionsClassNames = ClassNamesKeeper.getPotionsClassNames();
        GameGlobalParameters.eventsClassNames = ClassNamesKeeper.getEventsClassNames();
        GameGlobalParameters.questionsClassNames = ClassNamesKeeper.getQuestionsClassNames();
        GameGlobalParameters.appFilesDir = getFilesDir().getPath();
        // Must follow the assignment of unitsClassNames, which it iterates.
        setUnitRaceLevelBounds();
    }

    /**
     * Drops all current per-game state for new empty objects.
     */
    public void initiateNewGameParameters() {
        parametersParty = new ParametersParty();
        parametersEventMap = new ParametersEventMap();
        parametersScreens = new ParametersScreens();
        parametersGlobal = new ParametersGlobal();
        parametersArtifactInfluence = new ParametersArtifactInfluence();
        unitParties = new UnitParties();
        inventory = new Inventory();
    }

    /**
     * Runs the save test once per stored version code. A fresh install reads the default 0, tests
     * all saves and stores 22. Later launches read 22 and return early. apply writes in the
     * background.
     */
    private void testSavesOnVersionUpdate() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(GrimWanderings.getInstance());
        int savedVersionCode = sharedPrefs.getInt(VERSION_CODE_TAG, 0);
        if (savedVersionCode == 22)
            return;

        GameSaverLoader.testAllSaves();

        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(VERSION_CODE_TAG, 22);
        editor.apply();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied each time the window regains focus.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // Lays the content out as if the status and navigation bars were hidden and hides both.
        // IMMERSIVE keeps them hidden until the user swipes from a screen edge.
        int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }
}
