/*
 * Hosts one MappableItemListFragment in the content view and opens an item's detail screen when
 * its card is clicked. onCreate adds a new fragment only on first creation and otherwise looks up
 * the restored one, so setHomes works only after onCreate has run.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.homeslistscreen.MappableItemListFragment;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

/** 
 * Homes list activity that supports generic MappableItems.
 */
public class NewMappableItemListActivity extends ZillowBaseActivity
        implements MappableItemListFragment.HomesListListener
{

    public static void launch(Activity activity)
    {
        activity.startActivity(new Intent(activity, NewMappableItemListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by the content id instead of being added a second time.
        if (savedInstanceState == null)
        {
            mListFragment = newListFragment();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.add(android.R.id.content, mListFragment);

            fragmentTransaction.commit();
        }
        else 
        {
            mListFragment = (MappableItemListFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        
    }

    /**
     * Subclasses can override this to supply their own fragment; it is called only on first
     * creation.
     */
    protected MappableItemListFragment newListFragment()
    {
        return new MappableItemListFragment();
    }

    /**
     * @see com.galvedex.android.ui.base.homeslistscreen.MappableItemListFragment.HomesListListener#onCardClicked(MappableItem)
     */
    @Override
    public void onCardClicked(MappableItem item)
    {
        item.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
    }

    protected MappableItemListFragment mListFragment;

    @Override
    public boolean isToolbarAsActionBar()
    {
        return false;
    }

    public void setHomes(MappableItemContainer homes)
    {
        // mListFragment is null until onCreate has run, so homes cannot be set before then.
        mListFragment.setHomes(homes);
    }
}
