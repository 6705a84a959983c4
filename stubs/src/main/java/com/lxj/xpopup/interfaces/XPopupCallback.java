// Stand-in for XPopup's XPopupCallback: what a popup reports to the callback given to
// XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Lacks XPopup's other hooks, such as beforeShow and onBackPressed.
 */
public interface XPopupCallback {
    /** After the popup's onCreate, once. */
    void onCreated(BasePopupView popupView);

    /** Each time the popup has been put on screen. */
    void onShow(BasePopupView popupView);

    /** Each time the popup has been taken off screen. */
    void onDismiss(BasePopupView popupView);

    /** A tap outside the popup's content. */
    void onClickOutside(BasePopupView popupView);
}
