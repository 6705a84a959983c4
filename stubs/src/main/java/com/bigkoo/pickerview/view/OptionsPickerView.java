// Stand-in for Android-PickerView's OptionsPickerView: a sheet over the current activity (at its bottom,
// or centred when isDialog) with a title bar (cancel, title, confirm) above one wheel of the setPicker
// items, starting at the builder's selected option. Confirm tells the listener the chosen index and
// closes; cancel closes; a tap outside or Back closes when the builder allows it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final PickerOptions options;
    private final FrameLayout root;
    private final LinearLayout content;
    private final WheelView wheel;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (options.cancelable) {
                dismiss();
            }
        }
    };

    public OptionsPickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
        float density = context.getResources().getDisplayMetrics().density;

        root = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && options.cancelable) {
                    dismiss();
                }
                return true;
            }
        };
        root.setBackgroundColor(0x60000000);

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(options.textContentCancel, options.textSizeSubmitCancel, options.textColorCancel);
        TextView title = text(options.textContentTitle, options.textSizeTitle, options.textColorTitle);
        TextView confirm = text(options.textContentConfirm, options.textSizeSubmitCancel, options.textColorConfirm);
        int padding = (int) (16 * density);
        cancel.setPadding(padding, 0, padding, 0);
        confirm.setPadding(padding, 0, padding, 0);
        int barHeight = (int) (44 * density);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel = new WheelView(context);
        wheel.setBackgroundColor(options.bgColorWheel);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setTextSize(options.textSizeContent);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setAlphaGradient(options.isAlphaGradient);
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });

        // isDialog only centres the content inside the same overlay, unlike Android-PickerView,
        // which shows the picker in a separate Dialog window.
        FrameLayout.LayoutParams lp = options.isDialog
                ? new FrameLayout.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, lp);
    }

    private TextView text(String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        wheel.setItems(optionsItems);
        wheel.setCurrentItem(options.option1);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // The overlay is attached at once with no slide-in animation, unlike Android-PickerView,
        // which animates the sheet in.
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        backCallback.setEnabled(false);
        backCallback.remove();
        // The overlay is removed at once, unlike Android-PickerView, which plays its exit
        // animation first and removes the view when that ends.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private Activity findActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }
}
