// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator hands its pager events to.
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike the library's, has no notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
