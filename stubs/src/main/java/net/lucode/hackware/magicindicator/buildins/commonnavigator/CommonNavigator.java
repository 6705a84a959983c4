// Stand-in for MagicIndicator's CommonNavigator: lays the adapter's title views out in a row (sharing the
// width equally in adjust mode, else scrolling sideways with the selected title kept in view) with the
// adapter's indicator drawn over them; hands the titles their selected / deselected / enter / leave
// events and the indicator the titles' positions and the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean skimOver;
    private boolean enablePivotScroll;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only a new adapter set while attached rebuilds the titles; the library also rebuilds when
     * the adapter calls notifyDataSetChanged, which this stub's adapter lacks.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Kept as a setting: titles between two far pages get no enter/leave events here either way. */
    public boolean isSkimOver() {
        return skimOver;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /** When scrolling sideways: true keeps the selected title centred, false only keeps it in view. */
    public boolean isEnablePivotScroll() {
        return enablePivotScroll;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void build() {
        removeAllViews();
        scrollView = null;
        indicator = null;
        positions.clear();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            View view = title instanceof View ? (View) title : new View(getContext());
            // Every title gets weight 1 in adjust mode; the library asks the adapter's
            // getTitleWeight for each title.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
        }
        FrameLayout layers = new FrameLayout(getContext());
        layers.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            layers.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(layers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(layers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        select(currentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            positions.add(positionOf(titleContainer.getChildAt(i)));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        keepInView(currentIndex);
    }

    /**
     * Content bounds come from the first TextView found by descending through first children, with
     * its text width centred in the title; the library takes them from titles that implement
     * IMeasurablePagerTitleView and otherwise uses the whole title.
     */
    private static PositionData positionOf(View view) {
        PositionData data = new PositionData();
        data.mLeft = view.getLeft();
        data.mTop = view.getTop();
        data.mRight = view.getRight();
        data.mBottom = view.getBottom();
        TextView text = findText(view);
        if (text != null && text.getText() != null) {
            int textWidth = (int) text.getPaint().measureText(text.getText().toString());
            int textHeight = (int) (text.getPaint().descent() - text.getPaint().ascent());
            int centerX = data.horizontalCenter();
            int centerY = data.mTop + data.height() / 2;
            data.mContentLeft = centerX - textWidth / 2;
            data.mContentRight = centerX + textWidth / 2;
            data.mContentTop = centerY - textHeight / 2;
            data.mContentBottom = centerY + textHeight / 2;
        } else {
            data.mContentLeft = data.mLeft;
            data.mContentTop = data.mTop;
            data.mContentRight = data.mRight;
            data.mContentBottom = data.mBottom;
        }
        return data;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return findText(((ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    private void select(int index) {
        currentIndex = index;
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        keepInView(index);
    }

    private void keepInView(int index) {
        if (scrollView == null || index >= positions.size()) {
            return;
        }
        PositionData data = positions.get(index);
        int width = scrollView.getWidth();
        int target;
        if (enablePivotScroll) {
            // The centre is fixed here; the library places the title at a settable scroll pivot,
            // which is half the width by default.
            target = data.horizontalCenter() - width / 2;
        } else if (data.mLeft < scrollView.getScrollX()) {
            target = data.mLeft;
        } else if (data.mRight > scrollView.getScrollX() + width) {
            target = data.mRight - width;
        } else {
            return;
        }
        scrollView.smoothScrollTo(target, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        if (positionOffset > 0f && position + 1 < count) {
            IPagerTitleView leaving = titleAt(position);
            IPagerTitleView entering = titleAt(position + 1);
            if (leaving != null) {
                // leftToRight is always true here, whichever way the pager moves; the library
                // passes the real direction.
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == 0 && titleContainer != null) {
            // Settled: the selected title gets its final look whatever the scroll left it with.
            select(currentIndex);
        }
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
