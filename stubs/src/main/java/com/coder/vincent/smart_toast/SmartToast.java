// Stand-in for the SmartToast library: a classic toast (icon, background, text style) shown at a
// location, made with Android's own Toast and a small view.
package com.coder.vincent.smart_toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class SmartToast {
    private static Toast current;
    private static long shownUntil;

    private SmartToast() {
    }

    public static boolean isShowing() {
        return current != null && System.currentTimeMillis() < shownUntil;
    }

    public static void dismiss() {
        if (current != null) current.cancel();
        current = null;
        shownUntil = 0;
    }

    public static Classic classic() {
        return new Classic();
    }

    public static final class Classic {
        private int iconResource;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private float textSizeSp = 14f;
        private boolean bold;

        public Classic config() {
            return this;
        }

        public Classic iconResource(int iconResource) {
            this.iconResource = iconResource;
            return this;
        }

        public Classic backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Classic messageStyle(int color, float sizeSp, boolean bold) {
            this.textColor = color;
            this.textSizeSp = sizeSp;
            this.bold = bold;
            return this;
        }

        public Classic commit() {
            return this;
        }

        public void showAtLocation(CharSequence message, int gravity, float xOffset, float yOffset) {
            show(message, Toast.LENGTH_SHORT, gravity, xOffset, yOffset);
        }

        public void showLongAtLocation(CharSequence message, int gravity, float xOffset, float yOffset) {
            show(message, Toast.LENGTH_LONG, gravity, xOffset, yOffset);
        }

        @SuppressWarnings("deprecation")
        private void show(CharSequence message, int duration, int gravity, float xOffset, float yOffset) {
            Context context = application();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * density);
            layout.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
            if (iconResource != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconResource);
                layout.addView(icon, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
            }
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            if (bold) text.getPaint().setFakeBoldText(true);
            text.setPadding(pad / 2, 0, 0, 0);
            layout.addView(text);
            dismiss();
            current = new Toast(context);
            current.setView(layout);
            current.setDuration(duration);
            current.setGravity(gravity, (int) xOffset, (int) yOffset);
            current.show();
            shownUntil = System.currentTimeMillis() + (duration == Toast.LENGTH_LONG ? 3500 : 2000);
        }
    }

    private static Context application() {
        return Utils.getApp();
    }
}
