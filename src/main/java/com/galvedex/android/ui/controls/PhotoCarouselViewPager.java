package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Expects an adapter with a placeholder page at each end. When the pager stops on a placeholder,
 * it jumps without animation to the real page at the far end, so the carousel wraps around.
 */
public class PhotoCarouselViewPager extends ViewPager {
    public PhotoCarouselViewPager(Context context) {
        super(context);
        addCarouselProperties();
    }

    public PhotoCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCarouselProperties();
    }

    private void addCarouselProperties() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Leading placeholder reached: jump to the last real item
                if (state == ViewPager.SCROLL_STATE_IDLE && getCurrentItem() == 0) {
                    // count - 2 is the last real page. With 5 pages (3 photos) this is index 3.
                    setCurrentItem(getAdapter().getCount()-2, false);
                }
                // Trailing placeholder reached: jump to the first real item
                else if (state == ViewPager.SCROLL_STATE_IDLE && getCurrentItem() == getAdapter().getCount()-1) {
                    setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * position is a raw pager index, and it counts the leading placeholder.
     */
    public void setAdapter(PagerAdapter adapter, int position) {
        super.setAdapter(adapter);
        setCurrentItem(position);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // We want to start on the second item since we have an empty placeholder in
        // cycle position 0.
        setCurrentItem(1);
    }

    public int getIndexForGA() {
        // Position 0 is a placeholder, so it is reported as 1. The trailing placeholder
        // needs no handling because the page change listener moves it back to index 1.
        return getCurrentItem() == 0 ? 1 : getCurrentItem();
    }
}
