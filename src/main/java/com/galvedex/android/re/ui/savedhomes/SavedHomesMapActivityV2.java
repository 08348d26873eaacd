/*
 * Shows saved homes on a map and list like SavedHomesMapActivity, but gets data and edit-mode
 * state through view models instead of a manager listener. onCreate obtains SavedHomesViewModel
 * and a communicator view model, reads the launch extras and observes two LiveData streams: one
 * sets the drawer's favorites gleam to 0 after notifications are marked read, the other switches
 * edit mode on or off. onMapLoaded and login results ask the view model to load favorite homes.
 * reconfigureViews reports list and right-pane visibility to the communicator view model and
 * resets the action bar and buttons.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import android.view.View;

import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivityV2;
import com.galvedex.android.feature.savehomes.ui.SavedHomesMapFragmentK;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.RegistrationReason;

public class SavedHomesMapActivityV2 extends RealEstateMapActivityV2 {
    /**
     * Keys are built from SavedHomesMapActivity's canonical name, so intents filled with either
     * activity's constants carry the same keys.
     */
    public static final String INTENT_EXTRA_ZPID = SavedHomesMapActivity.class.getCanonicalName() + ".home.zpid";
    public static final String INTENT_EXTRA_SHOW_BAL = SavedHomesMapActivity.class.getCanonicalName() + ".show.bal";

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private SavedHomesViewModel mSavedHomesViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;
    /**
     * Zpid of a home to open after the map loads; -1 means none and is restored after use.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;

    public static void launch(Activity activity) {
        // A null activity makes the call a no-op.
        if (activity == null) return;
        Intent i = new Intent(activity, SavedHomesMapActivityV2.class);

        // Clears the stored local favorites sort order before starting, as
        // SavedHomesMapActivity.launch does.
        PreferenceUtil.removePrefKey(R.string.pref_key_favorites_local_sort_order);

        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // SavedHomesViewModel is scoped to this activity by the standard provider; the
        // communicator view model comes from a separate provider that onDestroy cleans up with
        // cleanupFor.
        mSavedHomesViewModel = ViewModelProviders.of(this).get(SavedHomesViewModel.class);
        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);
        mHomeToLaunchZpid = getIntent().getIntExtra(INTENT_EXTRA_ZPID, -1);
        mShowBal =  getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_BAL,false);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
        if (mFilterSaveActions != null) {
            configureBottomBar(mFilterSaveActions);
        }
        // Sends the analytics event carried by the launch intent, through mAnalytics from the base
        // class.
        mAnalytics.sendGAEventFromIntent(getIntent());

        // Observed with this activity as lifecycle owner, so it is removed on destroy. The null
        // check covers the time after onDestroy has cleared the drawer fragment.
        mSavedHomesViewModel.markFavoriteNotificationsRead().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment.updateFavoritesGleam(0);
                }
            }
        });

        // The edit button sets this flag to true, and setupForActionMode reacts to every value
        // observed here, including later false values.
        mSavedHomesViewModel.getSavedHomeActionModeStarted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                setupForActionMode(flag);
            }
        });
    }

    /**
     * onMapLoaded casts mBaseMapFragment to SavedHomesMapFragmentK, so this must keep returning
     * that type.
     */
    @Override
    public NewBaseMapFragment getNewMapFragment() {
        return new SavedHomesMapFragmentK();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        reconfigureViews();
    }

    private void configureBottomBar(CustomButtonBar buttonBar){
        ZLog.logMethodName();
        buttonBar.setButton2Visibility(false);

        if(UiUtil.isLargeTablet(this)) {
            setupEditButton();
        } else {
            buttonBar.setButton1Visibility(false);

            buttonBar.setButton3OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZLog.debug("saved homes map onclick");
                    SavedHomesMapActivityV2.this.finish();
                }
            });
        }
    }

    @Override
    protected void setupDrawers() {
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Always tracks the favorites page view; there is no hidden-homes branch here.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();

        setupActionBarWithDrawer(true);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Checked on every fragment resume, so a logged-out user is asked to log in again with the
        // save-home reason.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a result for either request code, data is loaded again only when the user is now
        // logged in.
        if ((requestCode == 13670 || requestCode == 13671)) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                requestSavedHomesData();
            }
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        // Data is requested after the base map setup; there are no first-load flags in this
        // activity.
        requestSavedHomesData();

        if(mHomeToLaunchZpid != -1) {
            MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(SavedHomesMapActivityV2.this).setFromDeepLink(true).setShowBal(mShowBal);
            // The map fragment, cast to SavedHomesMapFragmentK, receives the linked home's data;
            // the zpid is reset so the home opens only once.
            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid, mapDisplayOptions, (SavedHomesMapFragmentK)mBaseMapFragment);
            mHomeToLaunchZpid = -1;
        }
    }

    private void requestSavedHomesData() {
        // Only starts the load in the view model; this activity does not handle the loaded homes
        // itself.
        mSavedHomesViewModel.getFavoriteHomesData();
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy");
        // Cleared so the gleam observer skips the drawer; the communicator view model is cleaned
        // up before super.onDestroy.
        mNavigationDrawerFragment = null;
        ZillowViewModelProviders.cleanupFor(this);

        super.onDestroy();
    }

    private void setupEditButton() {
        if(!UiUtil.isLargeTablet(this)) {
            return;
        }

        mFilterSaveActions.setButton1Text(getString(R.string.zillowmap_custom_button_bar_edit_button));
        mFilterSaveActions.setButton1Visibility(true);
        mFilterSaveActions.setButton1Enabled(false); // Disabled by default
        mFilterSaveActions.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sets the view-model flag; the observer in onCreate then hides the bottom
                // bar and locks the drawer.
                mSavedHomesViewModel.setSavedHomeActionModeStarted(true);
            }
        });
    }

    private void setupForActionMode(boolean isInEditMode) {
        // Example: true hides the bar and locks the drawer closed; false shows the bar and unlocks
        // the drawer.
        showBottomBar(!isInEditMode);

        if (isInEditMode) {
            mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    private void setEditButtonEnabled(boolean enabled) {
        // No-op off large tablets, where button 1 is hidden.
        if(!UiUtil.isLargeTablet(this)) {
            return;
        }
        mFilterSaveActions.setButton1Enabled(enabled);
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // Showing the list can change pane visibility, so views and the communicator state are
        // refreshed.
        reconfigureViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        reconfigureViews();
    }

    @Override
    public void showDetailsFragment(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        super.showDetailsFragment(mappableItem, mapDisplayOptions);

        // Defer until the details fragment has been shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A zero delay still queues this on the current thread's looper, so it runs after
                // showDetailsFragment has returned.
                reconfigureViews();
            }
        }, 0);
    }

    private void reconfigureViews() {
        boolean isShowingZMain = isRightPaneVisible();
        // The communicator view model gets list and right-pane visibility on every call, before
        // the button state changes; the right-pane value matches isShowingZMain.
        mCommunicatorViewModel.setListVisible(isHomesListVisible());
        mCommunicatorViewModel.setHDPVisible(isRightPaneVisible());

        // Edit is enabled only when the list shows and the right pane does not.
        setEditButtonEnabled((isHomesListVisible() && !isShowingZMain));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With the right pane open, the up arrow shows and buttons 1 and 3 are hidden;
            // otherwise the title and drawer icon return, button 1 shows only on large tablets and
            // button 3 always shows.
            if (isShowingZMain) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
                mFilterSaveActions.setButton1Visibility(false);
                mFilterSaveActions.setButton3Visibility(false);

            } else {
                actionBar.setTitle(R.string.saved_homes_map_activity_label);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
                mFilterSaveActions.setButton1Visibility(UiUtil.isLargeTablet(this));
                mFilterSaveActions.setButton3Visibility(true);
            }
        }
    }

    private void showBottomBar(boolean shouldShow) {
        if (mFilterSaveActions != null) {
            // GONE also frees the bar's layout space.
            int flag = shouldShow ? View.VISIBLE : View.GONE;
            mFilterSaveActions.setVisibility(flag);
        }
    }

    @Override
    public HomesListFragment getNewListFragment() {
        return SavedHomesListFragmentV2.createInstance();
    }

    @Override
    public boolean isToolbarAsActionBar() {
        // Returns false, whereas SavedHomesMapActivity returns true.
        return false;
    }
}
