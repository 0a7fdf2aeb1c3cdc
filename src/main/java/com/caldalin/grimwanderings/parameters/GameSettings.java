/*
 * Holds five static on/off settings. Each one is flipped by its own method, which then saves the
 * new value through GameSaverLoader under the matching SettingTypes key. Toggling music also
 * refreshes the game's music player. Toggling click animation also clears the click animator or
 * adds a sprite to it, using the click that caused the toggle.
 */
package com.caldalin.grimwanderings.parameters;

import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.screens.components.ClickAnimator;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

public class GameSettings {

    public static boolean musicOn = true;
    public static boolean soundOn = true;
    public static boolean languageEn = true;
    public static boolean clickAnimationOn = true;
    public static boolean actionIconsOn = true;

    /** Переключение языка интерфейса */
    public static void changeLanguage() {
        languageEn = !languageEn;
        GameSaverLoader.saveSettingParameter(SettingTypes.language, languageEn);
    }

    /** Переключение включения музыки*/
    public static void changeMusicParameter() {
        musicOn = !musicOn;
        GameSaverLoader.saveSettingParameter(SettingTypes.music, musicOn);
        // Called after musicOn has flipped, so a refresh that reads the flag sees the new state.
        GrimWanderings.getInstance().musicPlayer.refresh();
    }

    /** Переключение включения звуков*/
    public static void changeSoundParameter() {
        soundOn = !soundOn;
        GameSaverLoader.saveSettingParameter(SettingTypes.sound, soundOn);
    }

    /** Переключение иконок действий*/
    public static void changeActionIconsParameter() {
        actionIconsOn = !actionIconsOn;
        GameSaverLoader.saveSettingParameter(SettingTypes.actionIcons, actionIconsOn);
    }

    /** Переключение анимации во время кликов */
    public static void changeClickAnimationParameter(ClickAnimator clickAnimator, ClickEvent clickEvent) {
        clickAnimationOn = !clickAnimationOn;
        // Turning the option off removes sprites already shown, and turning it on adds one at the
        // coordinates of the click that switched it.
        if (!clickAnimationOn) {
            clickAnimator.clear();
        } else {
            clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);
        }
        GameSaverLoader.saveSettingParameter(SettingTypes.clickAnimation, clickAnimationOn);
    }

    /**
     * Keys passed to saveSettingParameter, one constant for each toggle method above.
     */
    public enum SettingTypes {
        language,
        music,
        sound,
        actionIcons,
        clickAnimation
    }

}
