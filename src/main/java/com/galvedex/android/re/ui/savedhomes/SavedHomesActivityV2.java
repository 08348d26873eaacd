/*
 * Hosts the saved homes screen in a drawer activity: onCreate installs the navigation drawer
 * fragment, reads a refresh flag from the launching intent, gets the view model and adds the list
 * fragment only on a fresh start. onResume uses the refresh flag once to ask the favorites manager
 * for an update. onResumeFragments sends logged-out users to re-login, and onStart tracks external
 * launches before setting up the action bar. The drawer fragment field is shared by the view model
 * observer and onDrawerOpen, and onDestroy nulls it so both skip the drawer afterwards.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class SavedHomesActivityV2 extends ZillowDrawerActivity {

    /**
     * Key is the class's canonical name plus a suffix; a true value makes the next onResume
     * refresh favorites.
     */
    public static final String INTENT_EXTRA_REFRESH_HOMES = SavedHomesActivityV2.class.getCanonicalName() + ".refresh.homes";
    private SavedHomesViewModel mSavedHomesViewModel;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Read from the intent in onCreate and cleared after its first use in onResume, so later
     * resumes don't repeat the request.
     */
    private boolean mRefreshSavedHomes = false;

    /**
     * A null caller is ignored and nothing is started.
     */
    public static void launch(Activity currentActivity) {
        if (currentActivity == null) {
            return;
        }

        Intent intent = new Intent(currentActivity, SavedHomesActivityV2.class);
        currentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.savedhomes_v2);

        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);

        // Defaults to false when the launching intent lacks the extra.
        mRefreshSavedHomes = getIntent().getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES, false);

        getSupportActionBar().setElevation(0);

        mSavedHomesViewModel = ViewModelProviders.of(this).get(SavedHomesViewModel.class);

        final SavedHomesListFragmentV2 listFragment = SavedHomesListFragmentV2.createInstance();

        // After recreation the fragment manager restores the existing list fragment, so adding it
        // again would stack a second copy on the same container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.saved_homes_layout, listFragment)
                    .commit();
        }

        // Observed with this activity as lifecycle owner, so it is removed on destroy; the
        // drawer field is nulled there and checked here.
        mSavedHomesViewModel.markFavoriteNotificationsRead().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean markedRead) {
                if (mNavigationDrawerFragment != null) {
                    // Resets the drawer's favorites gleam to 0 once the view model reports
                    // notifications marked read, whatever the Boolean value is.
                    mNavigationDrawerFragment.updateFavoritesGleam(0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();

        // Passing null to updateFavoriteHomes, then clearing the flag, limits this to one request
        // per launch intent.
        if (mRefreshSavedHomes) {
            FavoriteHomesManager.getManager().updateFavoriteHomes(null);
            mRefreshSavedHomes = false;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Runs on every fragment resume, so a user who is still logged out is prompted again with
        // the save-home reason each time.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // Analytics for a launch from the favorites geofence notification, decided by the intent's
        // external-launch check.
        if (REUILibraryApplication.isExternalAppLaunch(getIntent())) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification();
        }

        setupActionBarWithDrawer(true);
    }

    @Override
    protected void onStop() {
        // Cookies are persisted every time the screen stops, before the base class stops.
        ZillowBaseApplication.getInstance().saveCookies();
        ZLog.debug("onStop()");
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        getMenuInflater().inflate(R.menu.saved_homes_list_options_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        int itemId = item.getItemId();

        // Only the sort item is handled here; any other item falls through to the drawer activity.
        if (itemId == R.id.menu_sort) {
            SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
            handled = true;
        }

        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroy() {
        // Nulled so the observer and onDrawerOpen skip the drawer after destroy.
        mNavigationDrawerFragment = null;
        ZLog.verbose("onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDrawerOpen(boolean open, boolean autoDrag) {
        super.onDrawerOpen(open, autoDrag);

        // Refreshes only on open, using the saved-search manager's cached list for the gleam and
        // then updating the your-home item.
        if(open && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }
}
