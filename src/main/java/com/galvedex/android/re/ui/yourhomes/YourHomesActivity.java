/*
 * An activity that shows a "your homes" area inside a navigation drawer, with one container that
 * stacks four possible screens: an upsell, the list of claimed homes, a search by location and a
 * search by address. onResume picks the upsell or the list from the intent extra, the login state
 * and the count of confirmed or verified homes. Login and claimed-home events, subscribed in
 * onCreate and dropped in onDestroy, set mClearBackStack so that the next onStart pops every
 * screen and forgets the cached fragments, letting onResume rebuild from scratch. A home held in
 * mPendingClaimHomeDueToRegWall is claimed or opened once sign-in finishes while the activity is
 * resumed.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

public class YourHomesActivity extends ZillowDrawerActivity implements HomesListFragment.ListFragmentListener, SavedHomesManager.SavedHomesListener, YourHomeUpsellFragment.YourHomeUpsellFragmentListener, LoginManager.LoginListener {


    private YourHomesListFragment mYourHomeListFragment;
    private YourHomesListFragment mYourHomeLocationSearchFragment;
    private YourHomesListFragment mYourHomeAddressSearchFragment;
    private YourHomeUpsellFragment mYourHomeUpsellFragment;
    /**
     * Starts true so the first onStart clears the stack. onResume sets it false after showing a
     * screen. Login, logout, removal of claimed homes, and claimed homes arriving while paused set
     * it true again.
     */
    private boolean mClearBackStack = true;
    
    /**
     * True only between onResume and onPause. onLoginEnd and onSavedHomesAdded act on the UI only
     * while it is set; otherwise they leave the work for the next onResume.
     */
    private boolean mActivityIsResumed = false;
    
    private NavigationDrawerFragment mNavigationDrawerFragment;
    
    /**
     * A home to act on after sign-in. onResume opens its details if it is already confirmed or
     * verified, and otherwise claims it if the user is logged in. It is cleared after its details
     * open or when onLoginEnd does not match the expected result.
     */
    private MappableItem mPendingClaimHomeDueToRegWall;
    
    /**
     * A null activity is ignored, so callers need not check it first.
     */
    public static void launch(Activity activity, boolean forceShowUpsell) {
        if (activity == null) {
            return;
        }
        Intent intent = getIntent(activity, forceShowUpsell);

        activity.startActivity(intent);
    }

    /**
     * The boolean extra is read, and then removed, by onResume. Passing true forces the upsell
     * even for a logged-in user with claimed homes.
     */
    public static Intent getIntent(Activity activity, boolean forceShowUpsell) {
        Intent intent = new Intent(activity, YourHomesActivity.class);
        intent.putExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, forceShowUpsell);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the following onResume read this intent's upsell extra
        // instead of the old one's.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yourhomes);
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.YOUR_HOME);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
        LoginManager.getInstance().addListener(this);
        // The activity registers as a SavedHomesListener here, so claimed-home changes arrive
        // through onSavedHomesAdded and onSavedHomesRemoved.
        ClaimedHomesManager.getManager().addListener(this);
        try {
            // When the user is logged out this throws and is only logged; onResume then shows the
            // upsell because the home count stays 0.
            ClaimedHomesManager.getManager().synchronizeClaimedHomesFromServer();
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.your_homes_activity_label);
        setupActionBarWithDrawer(true);
        if (mYourHomeListFragment != null) {
            mYourHomeListFragment.trackPageView();
        }
        // Clear fragment back stack so stack only to One list fragment and claim upsell
        if (mClearBackStack) {
            clearAllBackStack();
        }
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();
        // Stays 0 when the user is logged out, which sends the check below to the upsell branch.
        int confirmedOrVerifiedHomeCount = 0;
        try {
            confirmedOrVerifiedHomeCount = ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
        } catch (UserNotLoggedInException e) {
            ZLog.debug("User is not logged in, cannot calculate confirmed or verified home count");
        }

        boolean isUserLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        Intent intent = getIntent();
        // With no extra, a logged-in user and 2 confirmed homes, the list is shown. If the extra
        // is true, the upsell is shown and the extra is removed, so a later resume with the same
        // intent can show the list.
        if (intent.getBooleanExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, false) || !isUserLoggedIn || confirmedOrVerifiedHomeCount <= 0) {
            showUpsell();            
            intent.removeExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL);
        } else {
            showYourHomesList();
        }
        // From now on onStart keeps the stack unless a listener sets the flag again.
        mClearBackStack = false;
        mActivityIsResumed = true;
        if (mPendingClaimHomeDueToRegWall != null && ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(mPendingClaimHomeDueToRegWall)) {
            mPendingClaimHomeDueToRegWall.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
            mPendingClaimHomeDueToRegWall = null;
        } else if(mPendingClaimHomeDueToRegWall != null && LoginManager.getInstance().isUserLoggedIn()) {
            addConfirmedClaimHome(mPendingClaimHomeDueToRegWall);
        }
    }

    @Override
    public void onDrawerOpen(boolean open, boolean refreshable) {
        super.onDrawerOpen(open, refreshable);
        if (open && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    /**
     * The fragment is created once, but the page view is tracked on every call. If the fragment is
     * already added, addFragmentToLayout does nothing, so repeated resumes don't stack copies.
     */
    private void showUpsell() {
        if (mYourHomeUpsellFragment == null) {
            mYourHomeUpsellFragment = YourHomeUpsellFragment.createInstance();
        }
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellPageView();
        addFragmentToLayout(mYourHomeUpsellFragment);
    }
    
    private void showYourHomesList(){
        if (mYourHomeListFragment == null) {
            mYourHomeListFragment = new YourHomesListFragment();
            // The page view is tracked here only when the fragment is first created; onStart
            // tracks it again on later starts.
            mYourHomeListFragment.trackPageView();
        }
        addFragmentToLayout(mYourHomeListFragment);
    }

    /**
     * Each screen is added on top of the container, with a back-stack entry named after its class,
     * so Back returns to the screen below. A null fragment, or one already added, is skipped with
     * a log message.
     */
    private void addFragmentToLayout(Fragment fragment) {
        if (fragment == null) {
            ZLog.warn("Fragment is null, cannot add fragment to layout!");
            return;
        }
        if (fragment.isAdded()) {
            ZLog.debug("Fragment is already added so no need to add the fragment");
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.yourhome_layout, fragment);
        ft.addToBackStack(fragment.getClass().getCanonicalName());
        ft.commit();
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The menu action that adds more claimed homes reopens the upsell above the current
        // screen.
        if (item.getItemId() == R.id.menu_add_more_claimed_homes_list) {
            showUpsell();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so listener callbacks that arrive from here on are
        // deferred.
        mActivityIsResumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cookies are saved on every stop, before the superclass call.
        ZillowBaseApplication.getInstance().saveCookies();
        ZLog.verbose("onStop()");
        super.onStop();
    }

    @Override
    public void onListItemClicked(MappableItem mappableItem) {
        // A null item is ignored; otherwise its own launcher opens its details.
        if (mappableItem == null) {
            return;
        }

        ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + mappableItem);
        mappableItem.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
    }

    // Handles the location permission dialog result so that nearby homes can be searched
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code passed to getLastLocationOrRequestNeededPermission below,
            // so a grant triggers the same location lookup again.
            case 15: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //The user DID grant the permission, so we can get the last known location to search for nearby homes to claim
                    ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(this, 15, true,
                            new ZillowLocationManager.LastLocationListener() {
                                @Override
                                public void onGetLastLocationSuccess(ZGeoPoint lastLocation) {
                                    // Suggested homes near the last location are delivered to the
                                    // location-search fragment.
                                    ClaimedHomesManager.getManager().retrieveSuggestedHomesToClaimByLocation(lastLocation, mYourHomeLocationSearchFragment);
                                }
                            });
                } else {
                    //The user has NOT granted the permission (or has revoked it)
                    //If no rationale should be shown, point the user to the settings
                    boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

                    if (!shouldShowRequestPermissionRationale) {
                        String rationale = getResources().getString(R.string.location_permission_update_settings);
                        Toast toast = Toast.makeText(this, rationale, Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void launchClaimHomesByLocationSearch(boolean clearHistory) {
        // Tracks the view, builds the location-search fragment once and stacks it. The
        // clearHistory argument is not read here.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellFindByLocPageView();
        if (mYourHomeLocationSearchFragment == null) {
            mYourHomeLocationSearchFragment = YourHomesListFragment.createInstance(YourHomesListFragment.YourHomesListDisplayMode.LOCATION_SEARCH);
           
        }
        addFragmentToLayout(mYourHomeLocationSearchFragment);
    }

    @Override
    public void launchClaimHomesByAddressSearch() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellSearchPageView();
        if (mYourHomeAddressSearchFragment == null) {
            mYourHomeAddressSearchFragment = YourHomesListFragment.createInstance(YourHomesListFragment.YourHomesListDisplayMode.ADDRESS_SEARCH);
        }
        addFragmentToLayout(mYourHomeAddressSearchFragment);
    }
    
    /**
     * The query must not be null. Choosing the current-location suggestion removes the
     * address-search fragment and switches to the location search.
     */
    public void onQueryTextSubmit(final String query) {
        if (query.equals( getString(R.string.search_view_current_location))) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(mYourHomeAddressSearchFragment);
           
            ft.commit();
            launchClaimHomesByLocationSearch(true);
        } else {
            // Any other query is stored as a recent search and then searched. Results go to the
            // address-search fragment, using the last location when permission allows and a null
            // location otherwise.
            SuggestedSearchesManager.getInstance().addRecentYourHomeSearch(query);

            //if the location permission is granted, search with the last location once it is available
            if(ZillowLocationManager.getInstance().isLocationPermissionGranted()) {

                ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
                    @Override
                    public void onGetLastLocationSuccess(ZGeoPoint lastLocation) {
                        ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(lastLocation, query, mYourHomeAddressSearchFragment);
                    }
                });
            }
            else {
                //if the location permission is not granted, just search using null location
                ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(null, query, mYourHomeAddressSearchFragment);
            }
        }
    }

    @Override
    public void signinToSeeClaimedHomes() {
        // The result comes back through onLoginEnd, since this activity is a registered
        // LoginListener.
        LoginManager.getInstance().launchLogin(this, RegistrationReason.CLAIM_HOME, 2001);    
    }
    
    @Override
    public void onBackPressed() {
        // With one entry there is nothing to go back to in the container, so the activity
        // finishes. For example, the upsell alone (count 1) finishes, while the upsell over the
        // list (count 2) pops back to the list.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onDestroy() {
        // Drops the cached fragments and undoes the two listener registrations made in onCreate.
        mYourHomeListFragment = null;
        mYourHomeLocationSearchFragment = null;
        mYourHomeAddressSearchFragment = null;
        mYourHomeUpsellFragment = null;
        LoginManager.getInstance().removeListener(this);
        ClaimedHomesManager.getManager().removeListener(this);
        super.onDestroy();
    }

    private void clearAllBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack only queues a pop, so the count read by the loop stays at its starting
        // value and one pop is queued for each entry.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        // The references are cleared so that showUpsell and the other show methods build new
        // fragments instead of reusing popped ones.
        mYourHomeListFragment = null;
        mYourHomeLocationSearchFragment = null;
        mYourHomeAddressSearchFragment = null;
        mYourHomeUpsellFragment = null;
    }

    @Override
    public void onLoginEnd(int reason, int resultCode, Activity finishActivityOnConfirm) {
        // Any login outcome sets the flag, so the next onStart rebuilds the stack.
        mClearBackStack = true;
        // Only this exact pair of values keeps the pending home. If the activity is not resumed,
        // onResume claims it later because it stays set.
        if( resultCode == 14939 &&   reason == Activity.RESULT_OK && mPendingClaimHomeDueToRegWall != null ){
            ZLog.debug("Jordan login done!");
            if ( mActivityIsResumed ) {
                ZLog.debug("Jordan adding confirmed claimed");
                addConfirmedClaimHome(mPendingClaimHomeDueToRegWall);
            }
        } else {
            mPendingClaimHomeDueToRegWall = null;
        }
    }

    /**
     * Each of the three failures is logged and swallowed. The activity is passed along with the
     * home to the manager call.
     */
    private void addConfirmedClaimHome(MappableItem mappableItem) {
        try {
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(mappableItem, this);
        } catch (UserNotLoggedInException e) {
            ZLog.error(e.getMessage());
        } catch (PropertyAlreadyClaimedException e) {
            ZLog.error(e.getMessage());
        } catch (PropertyCannotBeClaimedException e) {
            ZLog.error(e.getMessage());
        }
    }

    @Override
    public void onLogoutEnd() {
        mClearBackStack = true;
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIds, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // Only claimed homes matter here. When resumed, the stack is rebuilt at once: an empty id
        // list shows the upsell, and any other list shows the claimed list and opens the pending
        // home if its id is included.
        if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            if (mActivityIsResumed) {
                clearAllBackStack();
                if( mappableItemIds.isEmpty() ){
                    showUpsell();
                } else {
                    showYourHomesList();
                    if (mPendingClaimHomeDueToRegWall != null && mappableItemIds.contains(mPendingClaimHomeDueToRegWall.getId())) {
                        mPendingClaimHomeDueToRegWall.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
                        mPendingClaimHomeDueToRegWall = null;
                    }
                    // Set only after the list is shown, so a following onStart keeps what was just
                    // built.
                    mClearBackStack = false;
                }
            } else {
                // When paused, the rebuild is deferred to the next onStart and onResume.
                mClearBackStack = true;
            }
        }
    }

    /**
     * Ready, error and request-start events need no action in this activity.
     */
    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItemContainer, SavedHomesManager.SavedHomesType savedHomesType) {
        
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action, int error) {

    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomes) {

    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIDs, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // A removed claimed home only marks the stack for a rebuild on the next start.
        if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            mClearBackStack = true;
        }
    }

    @Override
    public String getAnalyticsLabel() {
        // A fixed label returned for analytics.
        return "Your Home";
    }

    @Override
    public void onListCommuteTimeClicked() {

    }
}
