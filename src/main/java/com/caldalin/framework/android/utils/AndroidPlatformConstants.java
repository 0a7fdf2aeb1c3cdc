/*
 * Supplies Android values to shared code: the system back key code, and true as
 * getGetDefaultClickSettingsValue.
 */
package com.caldalin.framework.android.utils;

import android.view.KeyEvent;

import com.caldalin.framework.general.utils.PlatformConstants;

public class AndroidPlatformConstants extends PlatformConstants {

    @Override
    public int getBackKeyCode() {
        return KeyEvent.KEYCODE_BACK;
    }

    @Override
    public boolean  getGetDefaultClickSettingsValue() {
        return true;
    }
}
