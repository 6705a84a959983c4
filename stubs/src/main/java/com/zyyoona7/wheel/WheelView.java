// Stand-in for zyyoona7's WheelView: a wheel of text rows with its data and the selected position. It is
// drawn and scrolled by the PickerView stand-in's wheel (com.contrarywind.view.WheelView), which it extends.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemsVisibleCount(5);
    }

    /** Items are shown by their toString(). */
    public void setData(List<?> data) {
        setItems(data);
    }

    public int getSelectedItemPosition() {
        return getCurrentItem();
    }

    public void setSelectedItemPosition(int position) {
        setCurrentItem(position);
    }
}
