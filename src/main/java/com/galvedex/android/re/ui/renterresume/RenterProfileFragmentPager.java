/*
 * Serves five renter profile pages to the ViewPager and reuses fragments that the FragmentManager
 * already holds after a restore. getItem builds a fresh fragment for the index, returns a kept one
 * that compares equal to it, and otherwise caches and returns the fresh one.
 */
package com.galvedex.android.re.ui.renterresume;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Collections;

public class RenterProfileFragmentPager extends FragmentPagerAdapter
{

    private ArrayList<RenterProfileFragment> mListOfScreens = new  ArrayList<RenterProfileFragment>();
    private boolean mShowContactSubmittedText;
    private boolean mIsFirstLaunch;


    public RenterProfileFragmentPager(FragmentManager fragmentManager, boolean isPostModal, boolean isFirstLaunch)
    {
        super(fragmentManager);
        mShowContactSubmittedText = isPostModal;
        mIsFirstLaunch = isFirstLaunch;

        if (fragmentManager != null)
        {
            if(fragmentManager.getFragments() != null) {
                ZLog.debug("Get page Num : " + fragmentManager.getFragments().size());

                // Every fragment in the manager is cast to RenterProfileFragment and kept.
                for (Fragment f : fragmentManager.getFragments()) {
                    RenterProfileFragment renterProfileFragment =  (RenterProfileFragment) f;
                    mListOfScreens.add(renterProfileFragment);
                }

                //Sort the restored screens into page order
                Collections.sort(mListOfScreens);
            }
        }
    }

    @Override
    public Fragment getItem(int i)
    {
        // A kept fragment is matched to the page by comparison, since the list may hold only
        // some of the pages and its indexes need not equal page numbers.
        RenterProfileFragment renterProfileFragment =  RenterProfileFragment.createInstance(i, mShowContactSubmittedText, mIsFirstLaunch);
        for (RenterProfileFragment screen : mListOfScreens) {
            if (screen.compareTo(renterProfileFragment) == 0) {
                return screen;
            }
        }
        // Caching the fresh fragment makes later calls for the same index return this instance.
        mListOfScreens.add(renterProfileFragment);

        return renterProfileFragment;
    }

    @Override
    public int getCount()
    {
        // Fixed at five pages; the activity treats index 3 as the last form page.
        return 5;
    }

}
