/*
 * Shows one text tab per page of a ViewPager's adapter inside a horizontally scrolling strip, and
 * keeps the tabs, the indicator and the scroll position in step with the pager. setViewPager
 * builds the tabs through populateTabStrip and installs InternalViewPagerListener. That listener
 * moves the SlidingTabStrip's indicator, scrolls the tab row and, except for out-of-range scroll
 * positions, passes each event on to the listener given to setOnPageChangeListener. Tapping a tab
 * only moves the pager, which then drives the same path.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.font.FontManager;
import com.galvedex.android.util.ZLog;

/**
 * Allows tabs to be displayed that also act as ViewPager indicators. Will cause the currently selected tab to move horizontally
 * as the ViewPager is scrolled, and the tab title is tapped. Should give in-place transition feeling.
 *
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private ViewPager mViewPager;
    /**
     * Receives the pager's events second-hand, because setViewPager replaces the pager's own
     * listener with InternalViewPagerListener.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    /**
     * Accessibility descriptions keyed by tab index; they are read only while populateTabStrip
     * builds the tabs, so entries added after setViewPager do not reach existing tabs.
     */
    private SparseArray<String> mContentDescriptions = new SparseArray<String>();
    /**
     * Read only in populateTabStrip, so it must be set before setViewPager to affect the tabs.
     */
    private boolean mDistributeEvenly;
    private final SlidingTabStrip mTabStrip;
    /**
     * Pixels subtracted from the scroll target in scrollToTab, except when resting on the first
     * tab.
     */
    private int mTitleOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width when the tabs are narrower, which the
        // weights used by setDistributeEvenly depend on.
        setFillViewport(true);

        mTitleOffset = (int) getResources().getDimension(R.dimen.sliding_tab_title_offset);

        mTabStrip = new SlidingTabStrip(context);
        // HorizontalScrollView holds only one direct child, so every tab goes into mTabStrip
        // rather than into this view.
        addView(mTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set the tab views to distribute evenly across the parent's width
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        // Takes effect only for tabs built after this call.
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Set the color of the underline indicator under the selected tab.
     */
    public void setSelectedIndicatorColor(int color) {
        // The strip redraws itself, so the new color shows without rebuilding the tabs.
        mTabStrip.setSelectedIndicatorColor(color);
    }

    /**
     * Set the callback that receives the view pager's page change events
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Set the view pager to view when the tabs are selected
     */
    public void setViewPager(ViewPager viewPager) {
        // In case there are already existing view
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // Any listener already set on the pager is replaced here; outside code must use
            // setOnPageChangeListener to keep receiving events.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * Creates the text for each tab in the tab view after a ViewPager calls setViewPager
     */
    protected TextView createTextTabView(Context context) {
        // Subclasses may override this, but with distributed tabs populateTabStrip casts the
        // layout params to LinearLayout.LayoutParams, so an override must keep that type.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Blue));
        textView.setTextColor(ContextCompat.getColor(context, R.color.zillow_blue));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        int tabViewPadding = (int) getResources().getDimension(R.dimen.sliding_tab_view_padding);
        textView.setPadding(tabViewPadding, tabViewPadding, tabViewPadding, tabViewPadding);
        return textView;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (mTabStrip != null) {
            // Spreads the enabled state to every tab so that disabled tabs stop acting on clicks.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setEnabled(enable);
            }
        }
    }

    /**
     * Creates the tab view for the individual tabs once a ViewPager calls setViewPager
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener();

        // One tab per adapter page, titled with getPageTitle; only the tab matching the pager's
        // current item starts selected.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = createTextTabView(getContext());

            // Give each tab an equal share of the width
            if (mDistributeEvenly) {
                // Zero width with weight 1 makes LinearLayout split the width equally, for example
                // three tabs in 900 pixels get 300 each.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            textView.setText(adapter.getPageTitle(i));
            textView.setOnClickListener(tabClickListener);
            String desc = mContentDescriptions.get(i, null);
            if (desc != null) {
                textView.setContentDescription(desc);
            }

            mTabStrip.addView(textView);
            if (i == mViewPager.getCurrentItem()) {
                textView.setSelected(true);
            }
        }
    }

    public void setContentDescription(int i, String desc) {
        mContentDescriptions.put(i, desc);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mViewPager != null) {
            // Brings the pager's current tab into view when attached, with no partial offset.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Ignores any index with no matching tab, which covers every index while the strip is
        // empty.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // For a tab whose left edge is at 300 with an offset of 100, the target is 400 before
            // mTitleOffset is taken off.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // A little space between left tab and title
            if (tabIndex > 0 || positionOffset > 0) {
                // The first tab at rest scrolls to its own left edge; any other tab, or any
                // partial scroll, backs off by mTitleOffset.
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state reported by the pager; onPageSelected uses it to tell an idle selection from
         * one made while dragging or settling.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Positions without a tab are dropped here, before the strip or the outside listener
            // hear of them.
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                ZLog.warn("Position is incorrect!");
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Turns the page fraction into pixels of the current tab's width: 0.5 on a 200-pixel
            // tab gives 100, so the row glides toward the next tab.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager is moving, onPageScrolled already updates the indicator and scroll,
            // so only an idle selection jumps them here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Marks only the selected tab and clears the rest.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the tapped tab's index by identity and moves the pager there; the pager's
            // callbacks then update selection, indicator and scroll.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
