// Stand-in for XPopup's PopupInfo: the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
    public boolean autoDismiss = true;
    public PopupAnimation popupAnimation;
    /** The view a BubbleAttachPopupView is placed next to. */
    public View atView;
    public boolean isCenterHorizontal = false;
    public int offsetX = 0;
    public XPopupCallback xPopupCallback;
}
