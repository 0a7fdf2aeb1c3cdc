/*
 * Abstract source of platform-specific values: the back key code and a default click-setting flag.
 */
package com.caldalin.framework.general.utils;

public abstract class PlatformConstants {

    public abstract int getBackKeyCode();

    public abstract boolean getGetDefaultClickSettingsValue();
}
