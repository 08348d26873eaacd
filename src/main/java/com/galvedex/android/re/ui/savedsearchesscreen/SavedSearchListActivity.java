/*
 * Shows the homes matching one saved search, either as a list or a map, and returns the search's
 * updated state to the screen that opened it. The search filter arrives as an intent extra or,
 * when opened from a notification, is looked up in the saved-search cache by id. It is adjusted,
 * then handed to a SavedSearchViewModel that owns the filter, page number and sort order. The list
 * and map fragments read from that model, and this activity only changes its inputs. Whenever the
 * model reports a successful load, the activity result is rewritten, so whoever started the screen
 * sees the latest subscription id, ordinal, edited flag and new-result count.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This activity shows homes that are returned with the given filter.
 */
public class SavedSearchListActivity extends ZillowBaseActivity implements HomesListFragment.ListFragmentListener, HomesUpdateable, PermissionManager.NotificationShowingListener {

    /**
     * Filter taken from the launch intent or the cache; only used during onCreate, after which the
     * view model's copy is the one that changes.
     */
    private HomeSearchFilter filter = null;

    /**
     * Result extra keys are prefixed with this class's canonical name so they cannot clash with
     * other activities' extras.
     */
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_SUBSCRIPTION_ID = SavedSearchListActivity.class.getCanonicalName() + ".result.subscription.id";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_ORDINAL = SavedSearchListActivity.class.getCanonicalName() + ".result.ordinal";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_EDITED = SavedSearchListActivity.class.getCanonicalName() + ".result.edited";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT= SavedSearchListActivity.class.getCanonicalName() + ".result.notification.count";

    /**
     * True only after the edit screen has returned a changed filter; it is reported in the result
     * and reset whenever the edit screen is opened again.
     */
    private boolean isFilterEdited = false;

    /**
     * Names the view the toggle button will switch to next, so it is the opposite of the fragment
     * on screen: MAP while the list shows, LIST while the map shows.
     */
    private CustomButton mCurrentButton;

    /**
     * Created lazily on the first switch to the map and reused on later switches, so map state
     * survives toggling back and forth.
     */
    private SavedSearchMapFragment mSavedSearchMapFragment = null;
    private SaveSearchListFragment mSavedSearchListFragment = null;

    private CustomButtonBar mCustomButtonBar;

    public SavedSearchViewModel mViewModel;

    /**
     * Starts the screen without asking for a result; a null context or filter only logs an error
     * and nothing is started.
     */
    public static void launch(Context context, HomeSearchFilter filter) {
        if (context == null || filter == null) {
            ZLog.error("You cannot start a SavedSearchListActivity without a valid context and filter.");
        }
        else {
            Intent i = new Intent(context, SavedSearchListActivity.class);
            i.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", (Serializable) filter);
            context.startActivity(i);
        }
    }

    /**
     * Starts the screen for a result with request code 3998, so the result is delivered to the
     * given fragment rather than to its activity.
     */
    public static void launch(HomeSearchFilter filter, Fragment fragment) {
        if (fragment == null || filter == null) {
            ZLog.error("You cannot start a SavedSearchListActivity without a valid activity and filter.");
        }
        else {
            Intent i = new Intent(fragment.getActivity(), SavedSearchListActivity.class);
            i.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", (Serializable) filter);
            fragment.startActivityForResult(i, 3998);
        }
    }

    /**
     * The filter extra is read before super.onCreate, and the intent is checked for null only
     * here; the later extra reads call getIntent() directly.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Get all the pertinent information about what we want to load to display this list

        Intent iInt = getIntent();
        if (iInt != null) {
            filter = (HomeSearchFilter) iInt.getSerializableExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_search_list_activity);

        String savedSearchID = null;
        // No filter extra means a notification launch: the saved-search id extra is used to fetch
        // the filter from SavedSearchManager's cache, which may also yield null.
        if (filter == null) {
            // the activity was started by clicking in the notifications
            savedSearchID = getIntent().getStringExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId");
            // retrieve the corresponding HomeSearchFilter from the cache
            filter = SavedSearchManager.getInstance().getSavedSearchFromCache(savedSearchID);
        }

        // A notification id of -1 is the default for "no notification"; any other value dismisses
        // that notification so it does not linger after being opened.
        int notificationID = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", -1);
        if (notificationID != -1) {
            NotificationManagerInterface nmi = ZillowBaseApplication.getInstance().notificationManager();
            if (nmi != null) {
                nmi.cancelNotification(notificationID);
            }
        }
        mAnalytics.sendGAEventFromIntent(getIntent());

        // With no filter from either source there is nothing to show, so the failure is logged
        // with whether the cache held any searches, and the activity closes before any view setup.
        if (filter == null) {
            HashMap<String, Object> payload = new HashMap<>();
            payload.put("savedSearchId", savedSearchID);
            payload.put("isSavedSearchManagerEmpty", SavedSearchManager.getInstance() == null || SavedSearchManager.getInstance().getCachedSavedSearchList() == null || SavedSearchManager.getInstance().getCachedSavedSearchList().getSearchCount() == 0);
            ZillowTelemetryUtil.logEvent("SavedSearchNotificationLaunchFailed", payload);
            finish();
            return;
        }
        else {
            // Commute settings are not stored with the saved search, so they are copied from the
            // app-wide current search filter.
            HomeSearchFilter commuteSetFilter = SearchFilterManager.getInstance().getFilter();
            filter.setCommuteEnabled(commuteSetFilter.commuteEnabled());
            filter.setDriveDestination(commuteSetFilter.getDriveDestination());
            filter.setCommuteSetByUser(commuteSetFilter.commuteSetByUser());
        }
        // When a home id is passed and the DQ feature is on, a home without MLS data switches the
        // filter to NONMLS. The later updateListingCategoryFilter call keeps that value, because
        // it only replaces null or ALL, unless MAS API V2 is off.
        int zpid = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", -1);
        if (zpid != -1) {
            if (FeatureUtil.isFeatureDQEnabled()) {
                HomeInfo home = HomeUpdateManager.getInstance().getHome(zpid);
                if (home != null && !home.isMLSApplied()) {
                    filter.setListingCategoryFilter(ListingCategoryFilter.NONMLS);
                }
            }
        }

        // Generate this page with a button bar
        mCustomButtonBar = findViewById(R.id.homeslist_button_bar);
        // Only button 3 is shown; it toggles between the list and map fragments.
        setupCustomButtonBar(mCustomButtonBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(filter.getDescription());
        }

        mViewModel = new ViewModelProvider(this).get(SavedSearchViewModel.class);
        // Category rules are applied before the filter goes into the view model, so the first load
        // already uses them.
        updateListingCategoryFilter(filter);

        mViewModel.reset();
        mViewModel.setFilter(filter);

        // Every successful load refreshes the pending activity result, so leaving by any route
        // returns current values.
        mViewModel.getHomes().observe(this, arr -> {
            Resource resource = (Resource) arr;

            if(resource.mStatus == Resource.Status.SUCCESS) {
                addIntent();
            }
        });
        final FragmentManager fm = getSupportFragmentManager();

        mSavedSearchListFragment = new SaveSearchListFragment();

        // add the fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The list fragment is shown first, which is why mCurrentButton starts as MAP.
        fragmentTransaction.replace(R.id.save_search_list_fragment, mSavedSearchListFragment);
        fragmentTransaction.commit();

        mCurrentButton = CustomButton.MAP;
    }

    private void setupCustomButtonBar(CustomButtonBar customButtonBar) {
        customButtonBar.setVisibility(View.VISIBLE);
        customButtonBar.setButton1Visibility(false);

        customButtonBar.setButton2Visibility(false);

        customButtonBar.setButton3Visibility(true);
        customButtonBar.setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        // Worked case: on the first tap mCurrentButton is MAP, so the map fragment is created and
        // swapped in. The field then flips to LIST and the label is set to the list text; the next
        // tap swaps the list back in.
        customButtonBar.setButton3OnClickListener(v -> {
            if (mViewModel != null) {
                if (mCurrentButton == CustomButton.MAP) {
                    if (mSavedSearchMapFragment == null) {
                        mSavedSearchMapFragment = new SavedSearchMapFragment();
                    }
                }

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.save_search_list_fragment, mCurrentButton == CustomButton.LIST ? mSavedSearchListFragment : mSavedSearchMapFragment);
                fragmentTransaction.commit();

                mCurrentButton = mCurrentButton == CustomButton.LIST ? CustomButton.MAP : CustomButton.LIST;
                customButtonBar.setButton3Text(mCurrentButton == CustomButton.LIST ? this.getString(R.string.master_list) : this.getString(R.string.master_map));
            }
        });

    }

    /**
     * The title is taken from the view model's filter because an edit may have replaced the filter
     * since onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ActionBar actionBar = getSupportActionBar();
        HomeSearchFilter filter = (HomeSearchFilter)mViewModel.getFilter().getValue();
        if (actionBar != null && filter != null) {
            actionBar.setTitle(filter.getDescription());
        }
    }

        /**
     * Creates the option menu for the actionbar
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // If neither Updates-tab feature is enabled, the saved-search menu is not inflated and the
        // default menu is used instead.
        if (!FeatureUtil.isUpdatesTabHorizontalSavedSearchesEnabled() && !FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled()) return super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.savedsearches_list_options_menu, menu);
        return true;
    }

    /**
     * Override the option menu method so we can set the desired menu items as visible/invisible
     * For instance, the map activity does not want the same menu as the list activity
     * But the map activity still needs the same tap handling methods as the list activity.
     * Note: each activity should Override the options in onOptionsItemSelected if the option may still show
     * if the tap handler may enable it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Sort stays visible while filter and search are hidden; a null check guards each item
        // because the menu may have come from the superclass instead.
        MenuItem menuItemSort = menu.findItem(R.id.menu_sort);
        if (menuItemSort != null) {
            menuItemSort.setVisible(true);
        }

        MenuItem menuItemFilters = menu.findItem(R.id.menu_filter);
        if (menuItemFilters != null) {
            menuItemFilters.setVisible(false);
        }

        MenuItem menuItemSearch = menu.findItem(R.id.menu_search);
        if (menuItemSearch != null) {
            menuItemSearch.setVisible(false);
        }

        // Leave up to the actionbar whether or not to show the overflow button or not
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean childHandledOptionsItem = false;
        // The up button simply finishes, so any result already set by addIntent is what the caller
        // receives.
        if (item.getItemId() == android.R.id.home) {
            childHandledOptionsItem = true;
            finish();
        }
        else if (item.getItemId() == R.id.menu_sort) {
            childHandledOptionsItem = true;

            ServerSortOrder currentSortOrder = mViewModel.getSortOrder().getValue();
            // The dialog listener captures the sort order at the time of opening. It updates the
            // model only when there was none or the picked index differs, so choosing the current
            // order again causes no reload.
            DialogUtil.SingleSelectDialogListener dialogListener = index -> {
                ServerSortOrder selectedSortOrder = ServerSortOrder.getSelectableSortOrderByIndex(index);
                if (currentSortOrder == null || selectedSortOrder.getSelectableArrayIndex() != currentSortOrder.getSelectableArrayIndex()) {
                    mViewModel.setSortOrder(selectedSortOrder);
                }
            };

            String[] arrayItems = SortOrderUtil.getAllLabels(this);

            // With no current sort order, the dialog preselects index 0.
            SortOrderUtil.showCustomSortDialog(getSupportFragmentManager(), arrayItems,
                    currentSortOrder != null ? currentSortOrder.getSelectableArrayIndex() : 0, dialogListener);
        }
        else if (item.getItemId() == R.id.menu_edit) {
            childHandledOptionsItem = true;
            // Cleared before launching the edit screen so that a cancelled edit does not report an
            // earlier change.
            isFilterEdited = false;
            SavedSearchesEditActivity.launch(this, (HomeSearchFilter) mViewModel.getFilter().getValue(), false, null );
        }

        // Returns true when this method or the superclass handled the item; short-circuiting means
        // super is not consulted once a branch here has handled it.
        return !childHandledOptionsItem && !super.onOptionsItemSelected(item) ? false : true;
    }

    /**
     * Paging only sets the page number on the view model, and the model drives the reload.
     */
    private void requestHomes(int pageNumber) {
        mViewModel.setPageNumber(pageNumber);
    }

    @Override
    public void onListItemClicked(MappableItem mappableItem) {
        if (mappableItem == null) {
            return;
        }
        // A null item is ignored; otherwise the item opens its own detail screen.
        ZLog.info("Launching HomeDetailsActivity to display home details for id=" + mappableItem.getId());
        mappableItem.launchDetailActivity(this, false, false);
    }

    /**
     * Builds the result from the view model's current filter and ordinal plus the edited flag, and
     * sets it as RESULT_OK. It can run many times, and each call replaces the previous result.
     */
    private void addIntent() {

        Intent i = new Intent();
        HomeSearchFilter newFilter = (HomeSearchFilter) mViewModel.getFilter().getValue();

        Long ordinal = mViewModel.getOrdinalValue();

        int notificationCount = newFilter.getNewResultCount();

        i.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_SUBSCRIPTION_ID, newFilter == null ? null : newFilter.getSubscriptionId());
        i.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_ORDINAL, ordinal);
        i.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_EDITED, isFilterEdited);
        i.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT, notificationCount);

        // specify the result we want to return and provide the payload
        setResult(RESULT_OK, i);

    }
    /**
     * Without page params the current page is requested again. With them, that page is requested
     * and the pagination click is tracked, for example page 3 of a 5-page maximum is sent as (3,
     * 5).
     */
    @Override
    public void updateHomes(PageParams currentPage) {
        int currentPageNumber = mViewModel.getPageParamsValue().getPageNum();
        if (currentPage != null) {
            currentPageNumber = currentPage.getPageNum();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInSaveSearch(currentPage.getPageNum(), currentPage.getMaxPage());
        }

        requestHomes(currentPageNumber);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request code 3999 carry the page last shown on the map; the model is updated
        // only when it differs from its current page, which avoids a redundant reload.
        if (requestCode == 3999 && resultCode == RESULT_OK && data != null) {
            Bundle returnExtras = data.getExtras();
            if (returnExtras != null) {
                int lastDisplayedPageNumberOnMapScreen = returnExtras.getInt("SavedSearchMapFragment.result.page.number", -1);
                int newResultCount = returnExtras.getInt(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT, -1);

                int currentPageNumber = mViewModel.getPageParamsValue().getPageNum();
                if (lastDisplayedPageNumberOnMapScreen != currentPageNumber) {
                    mViewModel.setPageNumber(lastDisplayedPageNumberOnMapScreen);
                }
            }
        } else if (requestCode == 1234 && FeatureUtil.isPushUpsellModalEnabled()){
            NotificationManagerInterface nmi = ZillowBaseApplication.getInstance().notificationManager();
            if (nmi != null) {
                // check time since last push up sell shown
                float daysSincePushUpsellShown = 30f;
                long notificationSavedSearchLastRequestTime = PreferenceUtil.getLong(R.string.pref_key_saved_search_push_up_sell_showing_time, 0);
                if (notificationSavedSearchLastRequestTime != 0) {
                    long currentTime = System.currentTimeMillis();
                    // Elapsed milliseconds divided by 86,400,000 ms per day. For example, a dialog
                    // shown 10 days ago gives 864,000,000 / 86,400,000 = 10, which is below 30, so
                    // no dialog is shown.
                    daysSincePushUpsellShown = (currentTime - notificationSavedSearchLastRequestTime) / 86400000f;
                }

                // Show the push up sell dialog if system push or saved search notifications are disabled
                // AND the last push up sell shown was at least 30 days ago
                if ((!PermissionManager.checkNotificationEnabled(this) || !nmi.isSavedSearchNotificationsTurnedOn()) && daysSincePushUpsellShown >= 30f) {
                    // The dialog receives the stored showing time, and an impression event is
                    // tracked each time it is shown.
                    SavedSearchPromotionDialogFragment.newInstance(notificationSavedSearchLastRequestTime
                    ).show(getSupportFragmentManager(), "dialog");
                    ZillowBaseApplication.getInstance().getAnalytics().trackEvent("impression", "view", "SSPushUpsell");
                }
            }
        } else if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION && PermissionManager.checkNotificationEnabled(this)){

                ZillowBaseApplication.getInstance().notificationManager().configureSavedSearchNotifications(true);
                DialogUtil.displayToast(this, getString(R.string.savedsearches_promotion_dialog_confirmation_toast));
                SavedSearchManager.getInstance().clearPreference();
                ZillowBaseApplication.getInstance().getAnalytics().trackEvent("link", "Button", "SSPushUpsellEnable");


        } else if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN){
            HomeSearchFilter editedFilter = null;
            if (data != null && data.hasExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER")){
                editedFilter = (HomeSearchFilter)data.getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER");
            }
            if (editedFilter != null){
                mViewModel.setFilter(editedFilter);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(editedFilter.getDescription());
                }
                isFilterEdited = true;
            }
        }
    }

    /**
     * Listeners for all four buttons are removed and the bar reference is dropped before the
     * superclass teardown; the button-3 lambda refers back to this activity.
     */
    @Override
    public void onDestroy() {
        // clear button listeners and null out the buttonbar when you leave
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
            mCustomButtonBar.setButton4OnClickListener(null);
        }
        mCustomButtonBar = null;

        super.onDestroy();
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    /**
     * Handle NotificationShowingListener implementations
     */
    @Override
    public void onNotificationShow(Intent intent) {
        // pass it through to the activity
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION);
    }

    @Override
    public void onBackPressed() {
        // The result is refreshed first so the edited flag is included even if no load succeeded
        // after the edit.
        if (isFilterEdited) {
            addIntent();
        }
        // While the map's info view is open, back only dismisses it and the activity stays.
        if (mSavedSearchMapFragment != null && mSavedSearchMapFragment.isInfoViewShowing()) {
            mSavedSearchMapFragment.dismissInfoView();
        }
        else {
            super.onBackPressed();
        }
    }
    /**
     * Sets the listing category from the feature flags. With MAS API V2 off it is cleared to null.
     * With V2 and DQ on, null or ALL becomes MLS and any other value is kept. With V2 on and DQ
     * off it is forced to ALL.
     */
    private void updateListingCategoryFilter(HomeSearchFilter newFilter) {
        // For Clients that do not have MAS API V2 enabled:
        // clear the listing category filter
        if (!FeatureUtil.isMasApiV2Enabled()) {
            newFilter.setListingCategoryFilter(null);
        } else if (FeatureUtil.isFeatureDQEnabled()) {
            // For Clients with MAS API V2 enabled:
            // Will retrieve MLS listings as default
           if (newFilter.getListingCategoryFilter() == null
                    || newFilter.getListingCategoryFilter() == ListingCategoryFilter.ALL) {
                newFilter.setListingCategoryFilter(ListingCategoryFilter.MLS);
            }
        } else {
           newFilter.setListingCategoryFilter(ListingCategoryFilter.ALL);
        }
    }

    @Override
    public String getAnalyticsLabel() {
        // MAP in mCurrentButton means the list fragment is on screen, hence the list label; while
        // the map shows, no label is returned.
        if (mCurrentButton == CustomButton.MAP) {
            return "List|SavedSearch";
        }
        return null;
    }
}
