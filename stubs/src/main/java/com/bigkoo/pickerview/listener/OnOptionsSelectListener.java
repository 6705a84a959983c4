// Stand-in for Android-PickerView's OnOptionsSelectListener: told the chosen option indexes when the
// picker's confirm button is pressed (one wheel here, so options2/options3 are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
