/*
 * Hosts one NewHomesListFragment filling the content area and opens a home's detail screen when
 * the fragment reports a card click. Subclasses can supply another fragment by overriding
 * newListFragment.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.os.Bundle;

import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.ZillowBaseActivity;

public class NewHomesListActivity extends ZillowBaseActivity implements NewHomesListFragment.HomesListListener {
    protected NewHomesListFragment mListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first create a new fragment is added. After recreation, the one restored by the
        // fragment manager is found again under the same content id, so there is never a second
        // copy.
        if (savedInstanceState == null) {
            mListFragment = newListFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mListFragment).commit();
        } else {
            mListFragment = (NewHomesListFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /**
     * Subclass hook; only called on a first create.
     */
    protected NewHomesListFragment newListFragment() {
        return new NewHomesListFragment();
    }

    @Override
    public boolean isToolbarAsActionBar() {
        // Currently, we don't use a toolbar as the action bar.
        return false;
    }

    @Override
    public void onCardClicked(MappableItem mapItem) {
        // Called by the fragment; the item starts its own detail activity.
        mapItem.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
    }
}
