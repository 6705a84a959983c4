// Stand-in for Android-PickerView's PickerOptions: the settings OptionsPickerBuilder collects for an
// OptionsPickerView (sizes in sp).
package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    /**
     * The library leaves these texts null and labels the buttons from its own string resources;
     * this stub sets fixed English defaults.
     */
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "Confirm";
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int option1 = 0;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;
    public boolean cancelable = true;
    public boolean isDialog = false;
}
