// Stand-in for TUIKit's TUIChat C2CChatPresenter: the presenter of a one-to-one chat screen.
package com.tencent.qcloud.tuikit.tuichat.presenter;

/**
 * Adds only listener removal to ChatPresenter.
 */
public class C2CChatPresenter extends ChatPresenter {
    /** Stops following the IM conversation (the screen is going away). */
    public void removeC2CChatEventListener() {
        removeListener();
    }
}
