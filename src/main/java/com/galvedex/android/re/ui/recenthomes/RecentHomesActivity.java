/*
 * Shows the recently viewed homes in one container and switches it between a list fragment and a
 * map fragment, which is created on the first button press and reused after that. The sort menu
 * hands off to the RecentHomesManager singleton's dialog and passes it the list fragment, which
 * then gets the new sort order. While the screen is resumed, RELEVANCE is marked not selectable
 * and the activity listens for sort changes. onPause undoes both, so the two callbacks must stay
 * paired. Back first closes an open map info view before it leaves the screen.
 */
package com.galvedex.android.re.ui.recenthomes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZLog;

public class RecentHomesActivity extends ZillowBaseActivity implements HomesListFragment.ListFragmentListener, SortOrderUtil.SortOrderListener {
    /**
     * The view the button bar's first button switches to.
     */
    private enum CustomButton {
        LIST,
        MAP
    }

    /**
     * Its first button swaps the fragment in the container, and its label names the view that the
     * next press will open.
     */
    private CustomButtonBar mCustomButtonBar;
    /**
     * Starts at MAP because the list is shown first, so the first press brings up the map.
     */
    private CustomButton mCurrentButton;

    /**
     * Kept for the whole life of the activity so that swapping back reuses the same instance.
     */
    private RecentHomesListFragment mRecentHomesListFragment;
    /**
     * Stays null until the first button press, so anything that reads it must check for null
     * first.
     */
    private RecentHomesMapFragment mRecentHomesMapFragment;

    /**
     * A null activity is ignored, and the intent carries no extras.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, RecentHomesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recenthomes_v2);

        mRecentHomesListFragment = new RecentHomesListFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.recenthomes_layout, mRecentHomesListFragment);
        fragmentTransaction.commit();

        mCurrentButton = CustomButton.MAP;
        mCustomButtonBar = findViewById(R.id.button_bar);

        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        mCustomButtonBar.setButton1OnClickListener(v -> {
            if (mRecentHomesMapFragment == null) {
                mRecentHomesMapFragment = new RecentHomesMapFragment();
                // Create map fragment
            }

            // Toggle between the list and the map fragment
            FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
            // Trace: on the first press the value is MAP, so the map is shown, the value flips to
            // LIST and the label becomes master_list. The second press shows the list and flips
            // the value back to MAP.
            Fragment newFragment = mCurrentButton == CustomButton.LIST ? mRecentHomesListFragment : mRecentHomesMapFragment;
            fragmentTransaction1.replace(R.id.recenthomes_layout, newFragment);
            fragmentTransaction1.commit();

            CustomButton newButton = (mCurrentButton == CustomButton.LIST) ? CustomButton.MAP : CustomButton.LIST;
            mCurrentButton = newButton;
            mCustomButtonBar.setButton1Text(getString(newButton == CustomButton.LIST ? R.string.master_list : R.string.master_map));

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.recent_homes_list_options_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = false;
        if (menuItem.getItemId() == R.id.menu_sort) {
            // The list fragment is always passed, even while the map is showing, because the
            // dialog pushes the chosen order into that fragment.
            RecentHomesManager.getManager().showSortDialogWithRecentlyViewedOption(this, mRecentHomesListFragment);

            handled = true;
        } else if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Items this activity does not handle go to the base class.
        return handled || super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();
        // The manager resolves dialog choices with getSelectableSortOrderByIndex, so this flag
        // changes which order an index picks. onPause restores it so other screens see RELEVANCE
        // again.
        ServerSortOrder.RELEVANCE.setIsSelectable(false);
        // Registered only while the screen is in front, and removed again in onPause.
        SortOrderUtil.addSortOrderListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ServerSortOrder.RELEVANCE.setIsSelectable(true);
        SortOrderUtil.removeSortOrderListener(this);
    }

    @Override
    public void onListItemClicked(MappableItem mappableItem) {
        if (mappableItem == null) {
            return;
        }

        ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + mappableItem);
        // The item chooses and starts its own details screen.
        mappableItem.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
    }

    @Override
    public void onServerSortOrderChanged() {
        // A sort change here is only tracked for analytics; the re-sort itself happens in the
        // manager's dialog listener.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesSort();
    }

    @Override
    public void onBackPressed() {
        // This applies only if the map was ever created and its info view is open; otherwise back
        // behaves normally.
        if (mRecentHomesMapFragment != null && mRecentHomesMapFragment.isInfoViewShowing()) {
            mRecentHomesMapFragment.dismissInfoView(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getAnalyticsLabel() {
        return "RecentlyViewed";
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }
}
