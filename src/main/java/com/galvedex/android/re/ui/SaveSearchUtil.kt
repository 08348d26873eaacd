/*
 * Turns the current home search filter into a saved search. The button handler checks the listing
 * types and the login state, then saveCurrentSearch calls prepSaveCurrentSearch, which checks
 * bounds and zoom and writes the default name, the notification flag and a cleared subscription id
 * onto the filter. For new saves on MainTabActivity it opens a bottom sheet whose save and dismiss
 * callbacks use an activity-scoped SaveNewSearchViewModel. getLocationDescription builds the name
 * from a listing-type prefix and a location taken from the school name, region labels or the
 * nearest mappable item, and a companion returns the graph instance to code that isn't injected.
 */
package com.galvedex.android.re.ui

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.dialogs.saved.search.NoListingTypeDialogCreator
import com.galvedex.android.home.search.filter.util.FilterSummaryUtil
import com.galvedex.android.re.ui.compose.MainTabComposeUtil
import com.galvedex.android.re.ui.savedsearchesscreen.SaveNewSearchViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.SavedNewSearchViewModelFactory
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveNewSearchBottomSheetViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveSearchState as SaveSearchBottomSheetState
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Utility for common saved search operations in REUI pages.
 */
@ContributesBinding(scope = AppScope::class)
class SaveSearchUtil @Inject constructor(
    private val analytics: REUIAnalyticsInterface,
    private val loginManager: LoginManagerInterface,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val savedNewSearchViewModelFactory: SavedNewSearchViewModelFactory,
    private val noListingTypeDialogCreator: NoListingTypeDialogCreator,
) : SaveSearchUtilInterface {
    /**
     * Get the PostalCity (Zips/City Names) to display in all saved search name dialogs.
     * Either their address, region name or last browsed postal city.
     */
    private fun getMultiRegionSSAddressName(
        filter: HomeSearchFilter,
        context: Context,
    ): String? {
        val regions = filter.regions
        // Three cases: an id with no region entries uses the stored label, region entries are
        // joined, and with neither the nearest listing's city, state and zip is used.
        if (regions.isEmpty() && filter.regionId > 0) {
            // Saved Search came in with a regionID but no name. Return our label for the region.
            return filter.regionLabel
        } else if (!regions.isEmpty()) {
            val regionPieces: MutableList<CharSequence?> = ArrayList()
            val regControl = filter.regions
            for (region in regControl.values) {
                // Null regions and regions with a null or empty str are skipped, so they add no
                // empty pieces or stray separators.
                if (region != null && region.str != null && region.str!!.length > 0) {
                    var regionToDisplay: CharSequence? = region.str
                    // Trimming happens only when there are two or more regions: "Mesa, AZ" plus
                    // "Tempe, AZ" becomes "Mesa, Tempe", while a single "Mesa, AZ" stays whole.
                    if (regControl.size > 1 && regionToDisplay!!.contains(",")) {
                        // With multiple regions in the group, keep only the first
                        // comma-separated part of each region name.
                        val strPieces = regionToDisplay.split(",").toTypedArray()
                        // If the text before the first comma is empty, as in ",AZ", the full
                        // region string is kept instead.
                        if (!(strPieces.size == 0 || strPieces[0].length <= 0)) {
                            regionToDisplay = strPieces[0]
                        }
                    }
                    regionPieces.add(regionToDisplay)
                }
            }
            return StringUtil.join(", ", regionPieces)
        } else {
            // Reached only when there are no region entries and regionId is 0 or below, so the
            // name falls back to the listing nearest the map bounds.
            return getDefaultSSAddressName(filter.bounds, context)
        }
    }

    fun saveSearchButtonClicked(
        activity: FragmentActivity,
        isFromMap: Boolean,
        navigateToFilterScreen: (HomeSearchFilter) -> Unit,
    ) {
        // in the event where no listing type is selected, we display an alert message
        if (!searchFilterManager.filter.saleStatusFilter.isIncludeAnyListingType) {
            // Returns before any login prompt or begin event, so a filter with no listing type is
            // never saved or tracked.
            noListingTypeDialogCreator.displayDialog(activity)
            return
        }
        if (loginManager.isUserLoggedIn) {
            // prepSaveCurrentSearch writes the name, the counts and the subscription id onto
            // whatever filter it receives, so this call passes filterDeepCopy rather than the
            // manager's filter.
            saveCurrentSearch(
                activity,
                searchFilterManager.filterDeepCopy,
                false,
                navigateToFilterScreen,
            )
        } else {
            // Both data-layer items are set before the login screen opens, so they are in place
            // when that auth form is shown.
            analytics.setDataLayerItem(
                "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
                "search_results|auth_form",
            )
            analytics.setDataLayerItem(
                "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
                "button_to_save_search",
            )
            // The trailing lambda runs the save after a successful login; it reads filterDeepCopy
            // only at that point, so it picks up the filter as it is then.
            loginManager.launchLoginForAction(
                activity,
                -1,
                RegistrationReason.SAVE_SEARCH,
                13672,
                R.string.login_save_search_description,
            ) {
                saveCurrentSearch(
                    activity,
                    searchFilterManager.filterDeepCopy,
                    false,
                    navigateToFilterScreen,
                )
            }
        }
        // Runs in both the logged-in and the login branch, right after the save or the login
        // launch starts, not after the save finishes.
        analytics.trackSaveCurrentSearchBeginEvent(isFromMap)
    }

    /**
     * Save the current search
     */
    fun saveCurrentSearch(
        activity: Activity,
        filter: HomeSearchFilter?,
        isEdit: Boolean,
        navigateToFilterScreen: (HomeSearchFilter) -> Unit,
    ) {
        // A null filter, or one that prep rejects for missing bounds or a low zoom, ends the call;
        // prep has already shown the alert dialog in that case.
        if (filter == null || !prepSaveCurrentSearch(activity, filter, isEdit)) {
            return
        }

        // With isEdit true, only the prep runs here, changing the filter in place; no sheet is
        // opened.
        if (!isEdit) {
            // The sheet opens only from MainTabActivity, which is also cast to
            // BottomSheetComposeViewHolder to host it.
            if (activity is MainTabActivity) {
                MainTabComposeUtil.launchBottomSheet(
                    viewModel =
                        SaveNewSearchBottomSheetViewModel(
                            state =
                                SaveSearchBottomSheetState(
                                    savedSearchName = filter.description,
                                    emailNotification = filter.isEmailNotification,
                                    filterDescription =
                                        FilterSummaryUtil(activity, filter, true).summaryString,
                                    false,
                                ),
                            onDismissDone = {
                                val lifecycleOwner = if (activity is ViewModelStoreOwner) activity else null
                                val saveNewSearchViewModel =
                                    lifecycleOwner?.let {
                                        // ViewModelProvider returns the activity-scoped instance,
                                        // so this is the same SaveNewSearchViewModel that the save
                                        // callback uses.
                                        ViewModelProvider(
                                            it,
                                            savedNewSearchViewModelFactory,
                                        )[SaveNewSearchViewModel::class.java]
                                    }
                                if (saveNewSearchViewModel?.newFilter?.equalsForSavedSearch(filter) == false) {
                                    // Runs only when newFilter is present and differs from filter;
                                    // a null newFilter makes the comparison null, not false, so
                                    // nothing is tracked.
                                    analytics.trackEditSaveSearchCancelEvent(activity, true)
                                }
                            },
                            saveNewSearchEvent = { (searchName, isNotificationEnabled, isItSearchIn) ->
                                val lifecycleOwner = if (activity is ViewModelStoreOwner) activity else null
                                lifecycleOwner?.let {
                                    // If the activity isn't a ViewModelStoreOwner, the save event
                                    // is dropped silently.
                                    val saveNewSearchViewModel =
                                        ViewModelProvider(
                                            it,
                                            savedNewSearchViewModelFactory,
                                        )[SaveNewSearchViewModel::class.java]
                                    // The name, notification choice and isItSearchIn come from the
                                    // sheet's event, while filter is the prepared one captured
                                    // when the sheet opened.
                                    saveNewSearchViewModel.saveSearch(
                                        activity,
                                        filter,
                                        null,
                                        searchName,
                                        isNotificationEnabled,
                                        isItSearchIn,
                                    )
                                }
                            },
                            editFilterEvent = {
                                analytics.trackEditSaveSearchFilterEvent()
                                navigateToFilterScreen.invoke(filter)
                            },
                        ),
                    bottomSheetComposeViewHolder = activity as BottomSheetComposeViewHolder,
                )
            }
        }
    }

    /**
     * @param context The Context
     * @param searchFilter The HomeSearchFilter
     * @return The default name for the search to use to save the search
     */
    fun getDefaultSavedSearchNamePrefix(
        context: Context,
        searchFilter: HomeSearchFilter,
    ): String? {
        // The first matching listing type wins in the order for sale, rentals, recently sold; a
        // filter with both sale and rentals gets the for-sale title, and one with none gets null.
        val searchTitle: String?
        if (searchFilter.isIncludeForSale) {
            searchTitle =
                context.getString(
                    com.galvedex.android.ui.R.string.master_for_sale_title_case,
                )
        } else if (searchFilter.isIncludeRentals) {
            searchTitle =
                context.getString(
                    com.galvedex.android.ui.R.string.master_for_rent_title_case,
                )
        } else if (searchFilter.isIncludeRecentlySold) {
            searchTitle =
                context.getString(
                    com.galvedex.android.ui.base.resources.R.string.exposed_filter_recently_sold,
                )
        } else {
            searchTitle = null
        }
        return searchTitle
    }

    /**
     * Prep & set the filter with the name/boundary/region and such info to be saved.  This will warn if filter
     * boundary is null or not clear where the search is.
     */
    fun prepSaveCurrentSearch(
        context: Context,
        filter: HomeSearchFilter,
        isEdit: Boolean,
    ): Boolean {
        // The two checks share one alert, and both return false before the filter is changed, so a
        // rejected filter is left as it was.
        if (filter.bounds == null) {
            ZLog.warn("saveCurrentSearch() called with filter that has no bounds!")
            DialogUtil.displayAlertDialog(
                context,
                R.string.homes_map_zoomed_out_too_far_for_saved_search_title,
                R.string.homes_map_zoomed_out_too_far_for_saved_search_message,
            )
            return false
        } else if (filter.zoomLevel < 6) {
            // Any zoom below 6 is rejected; for example, zoom 5 logs a warning and shows the
            // alert, while zoom 6 passes.
            ZLog.warn("saveCurrentSearch() called with less than useful zoom=" + filter.zoomLevel)
            DialogUtil.displayAlertDialog(
                context,
                R.string.homes_map_zoomed_out_too_far_for_saved_search_title,
                R.string.homes_map_zoomed_out_too_far_for_saved_search_message,
            )
            return false
        }
        // The following steps change the caller's filter in place, and saveCurrentSearch and the
        // bottom sheet read these values afterwards.
        filter.newResultCount = 0

        // The name is built only after the bounds check, because its location fallback sorts
        // listings by the center of those bounds.
        filter.description = getLocationDescription(context, filter)

        // Email notifications are on by default
        filter.isEmailNotification = true
        // New saves drop any subscriptionId so they aren't tied to an existing subscription; edits
        // keep theirs.
        if (!isEdit) {
            filter.subscriptionId = null
        }
        return true
    }

    override fun getLocationDescription(
        context: Context,
        searchFilter: HomeSearchFilter,
    ): String {
        // A search counts as a school search when school ids are present or the district id is
        // anything other than -2.
        val isSchoolSearch =
            searchFilter.schoolIds
                .isNotEmpty() || searchFilter.schoolDistrictId != -2
        // The same region test as in getMultiRegionSSAddressName, so the template choice and the
        // location lookup agree.
        val isRegionSearch = !searchFilter.regions.isEmpty() || searchFilter.regionId > 0
        val fallbackLocation: CharSequence?
        var description = context.getString(R.string.savedsearches_edit_defaultname)

        val defaultPrefix = getDefaultSavedSearchNamePrefix(context, searchFilter)

        // The template is picked by the prefix, and the regions template also covers school
        // searches that have a clip region.
        if (defaultPrefix != null) {
            // prefix set, location is needed as (for-sale, Mesa, AZ)
            if (isRegionSearch || (isSchoolSearch && searchFilter.schoolClipRegion != null)) {
                description =
                    context.getString(
                        R.string.savedsearches_edit_defaultname_with_regions_and_type,
                    )
            } else {
                description =
                    context.getString(
                        R.string.savedsearches_edit_defaultname_with_location_and_type,
                    )
            }
        } else {
            // no prefix, just location as (Mesa, AZ)
            description = context.getString(R.string.savedsearches_edit_defaultname_with_location)
        }

        // get local name for positional usage, use different prefix if it is school search
        if (isSchoolSearch) {
            // A school search takes the school name even if regions are set, so a search on both
            // shows the school.
            fallbackLocation = searchFilter.schoolName
        } else if (!isRegionSearch) {
            fallbackLocation = getDefaultSSAddressName(searchFilter.bounds, context)
        } else {
            fallbackLocation = getMultiRegionSSAddressName(searchFilter, context)
        }

        // if name is not acquired locally, no positional substitution
        if (fallbackLocation == null || fallbackLocation.length == 0) {
            // With no location, the plain default name replaces any template, so no format
            // placeholder is left in the saved name.
            description = context.getString(R.string.savedsearches_edit_defaultname)
        } else {
            if (defaultPrefix != null && defaultPrefix.length != 0) {
                // Two arguments fill the prefix template: prefix "For Sale" and location "Mesa,
                // AZ" give the pattern that the comment above shows; an empty prefix falls through
                // to the one-argument form.
                description = String.format(description, defaultPrefix, fallbackLocation)
            } else {
                description = String.format(description, fallbackLocation)
            }
        }
        return description
    }

    private fun getDefaultSSAddressName(
        bounds: ZGeoRect?,
        context: Context,
    ): String? {
        // homeUpdateManager.getMappableItems() may be null
        val items = homeUpdateManager.mappableItems
        // Returns null when there are no mappable items, which makes getLocationDescription fall
        // back to the plain default name.
        if (items == null) {
            return null
        }

        // Sort the items by distance to the center of the given bounds.
        val center = bounds?.center

        // The center is null when bounds is null; it is passed on to the sort either way.
        val sortedItems = SortOrderUtil.getMappableItemsSortedByDistanceToPoint(items, center)
        if (sortedItems == null || sortedItems.size == 0) {
            return null
        }
        // Returns the first item in sorted order with a non-empty city, state and zip, skipping
        // items that have none.
        for (item in sortedItems) {
            val postalCity = item.getCityStateZip(context)
            if (postalCity != null && postalCity.length > 0) {
                return postalCity
            }
        }
        return null
    }

    /**
     * The check uses only savedSearchManager's cached list of saved searches.
     */
    fun isSearchSaved(filter: HomeSearchFilter): Boolean = savedSearchManager.cachedSavedSearchList.isSearchSaved(filter)

    /**
     * Creates a Clip Region for a Saved Search from the bounds
     *
     * @param bounds
     *
     * @return The ZGeoClipRegion to use in the DB
     */
    fun createClipRegion(bounds: ZGeoRect?): ZGeoClipRegion? {
        // Without bounds there is nothing to clip, so callers get null rather than an empty
        // region.
        if (bounds == null) {
            return null
        }
        // The region holds exactly one polygon built from the rectangle, and it is marked as not
        // user-created.
        val region = ZGeoClipRegion()
        region.add(ZGeoPolygon(bounds))
        region.isUserCreated = false
        return region
    }

    /**
     * Lets the AppScope graph hand out SaveSearchUtil to code that can't use constructor
     * injection.
     */
    @ContributesTo(AppScope::class)
    interface SaveSearchUtilInjector {
        fun saveSearchUtil(): SaveSearchUtil
    }

    /**
     * getInstance asks the graph through App.application on every call, so it works only where
     * that application object is available.
     */
    companion object {
        /**
         * The app graph's instance, for the drawer-era screens that are not injected.
         */
        @JvmStatic
        fun getInstance(): SaveSearchUtil =
            Injector.injector(App.application, SaveSearchUtilInjector::class.java).saveSearchUtil()
    }
}
