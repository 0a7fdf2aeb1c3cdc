/*
 * Base class for every game screen, and the factory that builds screens. Each screen's constructor
 * reads the GrimWanderings singleton, resets its zoom, loads that screen's own fonts and refreshes
 * the music player; subclasses supply present and dispose. getScreen turns a Types value into a
 * fresh screen, taking constructor arguments from the singleton's shared parametersScreens, so
 * callers must fill those parameters before asking for a screen. getCurrentScreenType maps a live
 * screen back to its Types value. update, pause and resume forward to the music player, and two
 * inner threads load optional sounds into fields of the enclosing screen.
 */
package com.caldalin.framework.general;

import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.screens.CreditsScreen;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.EventScreen;
import com.caldalin.grimwanderings.screens.GameEndScreen;
import com.caldalin.grimwanderings.screens.ItemShopScreen;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.PartyScreen;
import com.caldalin.grimwanderings.screens.QuestListScreen;
import com.caldalin.grimwanderings.screens.RaceAndHeroChooseScreen;
import com.caldalin.grimwanderings.screens.SupportScreen;
import com.caldalin.grimwanderings.screens.TutorialScreen;
import com.caldalin.grimwanderings.screens.UnitPromotionScreen;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.screens.hireScreen.ArenaHireScreen;
import com.caldalin.grimwanderings.screens.hireScreen.HireScreen;
import com.caldalin.grimwanderings.screens.unitScreen.UnitCompareScreen;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;

public abstract class Screen {
    /**
     * Stays null until a CoinSoundLoader belonging to this screen has run, so code that reads it
     * must allow for null.
     */
    protected Sound coinSound;
    /**
     * Stays null until a ChangeArtifactSoundLoader belonging to this screen has run.
     */
    protected Sound changeArtifactSound;


    /**
     * Each constant names one concrete screen, and getScreen and getCurrentScreenType each handle
     * all 18, so a new screen has to be added to both.
     */
    public enum Types {
        BattleScreen,
        GameEndScreen,
        EventMapScreen,
        EventScreen,
        HireScreen,
        ArenaHireScreen,
        ArenaPlanningScreen,
        ItemShopScreen,
        MainMenuScreen,
        PartyScreen,
        QuestListScreen,
        RaceAndHeroChooseScreen,
        TutorialScreen,
        CreditsScreen,
        SupportScreen,
        UnitPromotionScreen,
        UnitScreen,
        UnitCompareScreen,
    }

    public Types screenType;

    /**
     * Builds a new instance on each call and reads the shared parameters at that moment:
     * MainMenuScreen, PartyScreen, UnitPromotionScreen and UnitScreen all receive sP.sourceScreen,
     * so it must be set first. A null name throws NullPointerException from the switch.
     */
    protected static Screen getScreen(Types name) {
        GrimWanderings game = GrimWanderings.getInstance();
        ParametersScreens sP = GrimWanderings.getInstance().parametersScreens;

        switch (name) {
            case BattleScreen:
                // BattleScreen and ArenaPlanningScreen both read battleScreenParameters, so
                // whichever is built sees the latest values stored there.
                return new BattleScreen(sP.battleScreenParameters);
            case GameEndScreen:
                return new GameEndScreen();
            case EventMapScreen:
                return new EventMapScreen();
            case EventScreen:
                return new EventScreen();
            case HireScreen:
                return new HireScreen(game.unitParties);
            case ItemShopScreen:
                return new ItemShopScreen();
            case MainMenuScreen:
                return new MainMenuScreen(sP.sourceScreen);
            case PartyScreen:
                return new PartyScreen(sP.sourceScreen, game.unitParties);
            case QuestListScreen:
                return new QuestListScreen();
            case RaceAndHeroChooseScreen:
                return new RaceAndHeroChooseScreen();
            case TutorialScreen:
                // The tutorial is always opened from here with false.
                return new TutorialScreen(false);
            case SupportScreen:
                return new SupportScreen();
            case CreditsScreen:
                return new CreditsScreen();
            case UnitPromotionScreen:
                return new UnitPromotionScreen(sP.sourceScreen);
            case UnitScreen:
                return new UnitScreen(sP.sourceScreen);
            case UnitCompareScreen:
                // falls through to the arena hire screen
            case ArenaHireScreen:
                return new ArenaHireScreen(sP.arenaHireScreenParameters, game.unitParties);
            case ArenaPlanningScreen:
                return new ArenaPlanningScreen(sP.battleScreenParameters);
            // Every Types constant has a case, so this only fires if a constant is added without a
            // matching case.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the value of the first instanceof test that matches; since a subclass instance also
     * passes its parent's test, a subclass has to be tested before its parent. A Screen subclass
     * not listed here throws.
     */
    protected Types getCurrentScreenType() {
        if (this instanceof BattleScreen)
            return Types.BattleScreen;
        if (this instanceof GameEndScreen)
            return Types.GameEndScreen;
        if (this instanceof EventMapScreen)
            return Types.EventMapScreen;
        if (this instanceof EventScreen)
            return Types.EventScreen;
        if (this instanceof HireScreen)
            return Types.HireScreen;
        if (this instanceof ItemShopScreen)
            return Types.ItemShopScreen;
        if (this instanceof MainMenuScreen)
            return Types.MainMenuScreen;
        if (this instanceof PartyScreen)
            return Types.PartyScreen;
        if (this instanceof QuestListScreen)
            return Types.QuestListScreen;
        if (this instanceof RaceAndHeroChooseScreen)
            return Types.RaceAndHeroChooseScreen;
        if (this instanceof TutorialScreen)
            return Types.TutorialScreen;
        if (this instanceof SupportScreen)
            return Types.SupportScreen;
        if (this instanceof CreditsScreen)
            return Types.CreditsScreen;
        if (this instanceof UnitPromotionScreen)
            return Types.UnitPromotionScreen;
        if (this instanceof UnitScreen)
            return Types.UnitScreen;
        if (this instanceof UnitCompareScreen)
            return Types.UnitCompareScreen;
        if (this instanceof ArenaHireScreen)
            return Types.ArenaHireScreen;
        if (this instanceof ArenaPlanningScreen)
            return Types.ArenaPlanningScreen;

        throw new IllegalArgumentException();
    }


    protected GrimWanderings game;

    protected IGraphics graphics;

    /**
     * Runs before any subclass constructor body, so game, graphics and the fonts are ready when
     * the subclass starts; every new screen loads its fonts again through newFont.
     */
    protected Screen () {
        this.game = GrimWanderings.getInstance();
        // The zoom is reset before graphics is fetched and the fonts are created from it.
        game.restartZoom();
        graphics = game.getGraphics();
        arialBlack = graphics.newFont("fonts/arialBlack.ttf");
        arialBlack = graphics.newFont("fonts/arialBlack.ttf");
        arialBold = graphics.newFont("fonts/arialBold.ttf");
        arialRegular = graphics.newFont("fonts/arialRegular.ttf");
        wideLatin = graphics.newFont("fonts/wideLatin.ttf");
        aantiquetradybrk = graphics.newFont("fonts/aantiquetradybrk.ttf");

        game.musicPlayer.refresh();
    }

    public Pixmap background;

    public Font arialBlack;
    public Font arialBold;
    protected Font arialRegular;
    public Font wideLatin;
    protected Font aantiquetradybrk;

    public abstract void present (float deltaTime);

    /**
     * Non-static inner thread, so it writes coinSound of the screen that created it; start loads
     * in the background, while calling run directly loads on the caller's thread.
     */
    public class CoinSoundLoader extends Thread  {
        @Override
        public void run() {
            loadSound();
        }

        private void loadSound () {
            Audio audio = game.getAudio();
            coinSound = audio.newSound("sounds/system/coin.mp3");
        }
    }

    /**
     * Same pattern as CoinSoundLoader, but it fills changeArtifactSound.
     */
    public class ChangeArtifactSoundLoader extends Thread  {
        @Override
        public void run() {
            loadSound();
        }

        private void loadSound () {
            Audio audio = game.getAudio();
            changeArtifactSound = audio.newSound("sounds/system/changeArtifact.mp3");
        }
    }



    /**
     * Subclasses that override update need to call super.update so the music player still receives
     * the frame time.
     */
    public void update(float deltaTime) {
        game.musicPlayer.volumeAccretion(deltaTime);

    }

    /**
     * Pausing stops the music, and resume hands back to the player's own resume.
     */
    public void pause () {
        game.musicPlayer.stop();
    }

    public void resume () {
        game.musicPlayer.resume();
    }


    public abstract void dispose ();

    public IGraphics getGraphics() {
        return graphics;
    }


}
