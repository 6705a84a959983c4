// Stand-in for SmartToast: a "classic" toast (icon, background colour and message style set through
// config()) shown short or long at a gravity and offset (px). isShowing() holds while the last toast is
// on screen (2 s short, 3.5 s long) and dismiss() cancels it.
package com.coder.vincent.smart_toast;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class SmartToast {

    private static final long SHORT_MS = 2000;
    private static final long LONG_MS = 3500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast current;
    private static long visibleUntil;

    private SmartToast() {
    }

    public static Classic classic() {
        return new Classic();
    }

    public static boolean isShowing() {
        return current != null && SystemClock.uptimeMillis() < visibleUntil;
    }

    public static void dismiss() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        visibleUntil = 0;
    }

    /** The classic toast with its look; config() changes the look, commit() returns here. */
    public static final class Classic {
        private int iconResource;
        private Integer backgroundColor;
        private Integer messageColor;
        private float messageSizeSp = 14f;
        private boolean messageBold;

        private Classic() {
        }

        public Config config() {
            return new Config(this);
        }

        public void showAtLocation(String message, int gravity, float xOffset, float yOffset) {
            show(message, gravity, xOffset, yOffset, false);
        }

        public void showLongAtLocation(String message, int gravity, float xOffset, float yOffset) {
            show(message, gravity, xOffset, yOffset, true);
        }

        private void show(String message, int gravity, float xOffset, float yOffset, boolean isLong) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                MAIN.post(() -> show(message, gravity, xOffset, yOffset, isLong));
                return;
            }
            dismiss();
            Context context = Utils.getApp();
            Toast toast = Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setView(contentView(context, message));
            toast.setGravity(gravity, (int) xOffset, (int) yOffset);
            toast.show();
            current = toast;
            visibleUntil = SystemClock.uptimeMillis() + (isLong ? LONG_MS : SHORT_MS);
        }

        private LinearLayout contentView(Context context, String message) {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            layout.setPadding(padding, padding / 2, padding, padding / 2);
            if (backgroundColor != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(backgroundColor);
                background.setCornerRadius(8 * density);
                layout.setBackground(background);
            }
            if (iconResource != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconResource);
                int size = (int) (20 * density);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.rightMargin = padding / 2;
                layout.addView(icon, lp);
            }
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSizeSp);
            if (messageColor != null) {
                text.setTextColor(messageColor);
            }
            text.setTypeface(messageBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            layout.addView(text);
            return layout;
        }
    }

    /** The look of a classic toast. */
    public static final class Config {
        private final Classic classic;

        private Config(Classic classic) {
            this.classic = classic;
        }

        public Config iconResource(int iconResource) {
            classic.iconResource = iconResource;
            return this;
        }

        public Config backgroundColor(int color) {
            classic.backgroundColor = color;
            return this;
        }

        public Config messageStyle(int color, float sizeSp, boolean bold) {
            classic.messageColor = color;
            classic.messageSizeSp = sizeSp;
            classic.messageBold = bold;
            return this;
        }

        public Classic commit() {
            return classic;
        }
    }
}
