/*
 * Store-name constants, with APK_STORE set to the Google Play value.
 */
package com.caldalin.grimwanderings;

public class Settings {

    public static final String S_GOOGLE_PLAY = "googlePlay";
    public static final String S_RU_STORE = "ruStore";
    public static final String APK_STORE = S_GOOGLE_PLAY;
}
