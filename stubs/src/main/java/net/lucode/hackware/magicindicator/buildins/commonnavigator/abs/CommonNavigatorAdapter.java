// Stand-in for MagicIndicator's CommonNavigatorAdapter: gives a CommonNavigator its number of titles,
// each title view and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Has no notifyDataSetChanged or getTitleWeight, unlike the library's adapter.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** A View that implements IPagerTitleView; null leaves the place empty. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** A View that implements IPagerIndicator; null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
