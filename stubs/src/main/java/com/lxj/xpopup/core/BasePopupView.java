// Stand-in for XPopup's BasePopupView: a full-screen overlay added to the activity's content frame. On
// the first show() the subclass's getImplLayoutId() layout is inflated into the type's content container
// (getPopupContentView()) and onCreate() runs once; each show() then puts the overlay on screen and calls
// onShow(). Back (through the activity's OnBackPressedDispatcher) and taps outside the content dismiss it
// as the options say; dismiss() takes it off screen, calls onDismiss() and destroys it when
// isDestroyOnDismiss. It is a LifecycleOwner: STARTED/RESUMED while shown, DESTROYED after destroy()
// (also when its activity is destroyed). Shows and dismisses without animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.ActivityUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x80000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private Activity hostActivity;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // While shown the popup takes Back; it closes only when the options allow it.
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }
    };

    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout of the popup's own content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the inflated content; the popup itself unless the type has its own. */
    protected ViewGroup getPopupContentView() {
        return this;
    }

    /** The root of the inflated getImplLayoutId() layout. */
    public View getPopupImplView() {
        return getPopupContentView().getChildAt(0);
    }

    /** Largest width of the content in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Width of the content in px; 0 to wrap it. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the content container. */
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            ViewGroup container = getPopupContentView();
            View content = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            container.addView(content);
        }
    }

    /** Called once, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    /** Called once, when the popup is destroyed. */
    public void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Everything up to onShow() runs before show() returns, and the overlay appears at once;
     * XPopup plays its show animation first and reports onShow when it ends.
     */
    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            addInnerContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        attachTo(activity);
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    /**
     * The popup leaves the screen, and onDismiss and any destroy run, before dismiss() returns; in
     * XPopup they follow the dismiss animation.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        backCallback.setEnabled(false);
        backCallback.remove();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        if (showing) {
            // dismiss() comes back here when isDestroyOnDismiss; otherwise the popup is torn down now.
            popupInfo.isDestroyOnDismiss = false;
            dismiss();
        }
        destroyed = true;
        if (hostActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) hostActivity).getLifecycle().removeObserver(hostObserver);
        }
        if (created) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroy();
    }

    private void attachTo(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            content = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bringToFront();
        if (hostActivity != activity) {
            if (hostActivity instanceof LifecycleOwner) {
                ((LifecycleOwner) hostActivity).getLifecycle().removeObserver(hostObserver);
            }
            hostActivity = activity;
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
        }
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the content's views leave unhandled end here too: only those outside the content
        // count as outside taps. The overlay takes every touch, so nothing reaches the screen below.
        if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)) {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == this) {
            return true;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }
}
