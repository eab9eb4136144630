package com.valtaza.applock.lib;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * Row model for the app lock lists; isLocked starts false and is set by the code that fills the
 * list.
 */
@Keep
public class AppLockBean extends SelBean
{
    public String  pckName;
    public String  appName;
    public Drawable appIcon;
    public boolean isLocked = false;
}
