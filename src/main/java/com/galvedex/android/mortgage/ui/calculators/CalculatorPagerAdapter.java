package com.galvedex.android.mortgage.ui.calculators;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of a calculator screen: one fragment per tab, titled for the pager's title strip.
 * Pages are built on demand, and each sees setUserVisibleHint when it becomes the shown page.
 */
class CalculatorPagerAdapter extends FragmentPagerAdapter {
    interface PageFactory {
        Fragment create();
    }

    private final CharSequence[] mTitles;
    private final PageFactory[] mPages;

    CalculatorPagerAdapter(FragmentManager fm, CharSequence[] titles, PageFactory[] pages) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mTitles = titles;
        mPages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return mPages[position].create();
    }

    @Override
    public int getCount() {
        return mPages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
