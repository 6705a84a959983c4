// Stand-in for XPopup's PopupAnimation: the kinds of show/dismiss animation a popup may be given. The
// stand-in shows and hides popups at once, so the value is only kept.
package com.lxj.xpopup.enums;

/**
 * Only three of XPopup's many values.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
