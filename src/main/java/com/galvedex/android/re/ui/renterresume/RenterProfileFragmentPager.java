package com.galvedex.android.re.ui.renterresume;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter for the five renter profile pages. It keeps its own list of fragments indexed by page.
 */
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

        // After re-creation the FragmentManager already holds the restored pages. Collecting them
        // lets getItem return those instead of creating second copies. Every fragment there must
        // be a RenterProfileFragment, or the cast throws.
        if (fragmentManager != null)
        {
            if(fragmentManager.getFragments() != null) {
                ZLog.debug("Get page Num : " + fragmentManager.getFragments().size());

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
        // New fragments are appended, so a list index matches its page only if pages are first
        // requested in order 0, 1, 2 and so on.
        if(i >= mListOfScreens.size()) {
            RenterProfileFragment renterProfileFragment =  RenterProfileFragment.createInstance(i, mShowContactSubmittedText, mIsFirstLaunch);
            mListOfScreens.add(renterProfileFragment);

            return renterProfileFragment;
        }

        return mListOfScreens.get(i);
    }

    @Override
    public int getCount()
    {
        // Four form pages plus the final page.
        return 5;
    }

}
