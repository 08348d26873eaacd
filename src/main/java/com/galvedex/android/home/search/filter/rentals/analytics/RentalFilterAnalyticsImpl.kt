/*
 * Reports rental search filter changes to analytics, mostly as clickstream lanes from
 * getNewLaneForSearchFilterChange, sometimes attached to a category/action/label event. Each
 * public method picks a FilterTriggerInfo constant. The helper wraps it with the
 * edit-search-filters envelope, a change-search-filter semantic block and a block for the current
 * filter. For saved-search edits it adds a block built from the saved search manager's cached
 * list. Pet-size toggles send two events, the pet-policy lane first and then a label event, while
 * on-site parking sends only a label event. The saved search list is read fresh on each call.
 */
package com.galvedex.android.home.search.filter.rentals.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.rentals.analytics.blocks.FilterTriggerInfo
import com.galvedex.android.home.search.filter.rentals.event.DisabledAccess
import com.galvedex.android.home.search.filter.rentals.event.Elevator
import com.galvedex.android.home.search.filter.rentals.event.Furnished
import com.galvedex.android.home.search.filter.rentals.event.HardwoodFloors
import com.galvedex.android.home.search.filter.rentals.event.HighSpeedInternet
import com.galvedex.android.home.search.filter.rentals.event.OutdoorSpace
import com.galvedex.android.home.search.filter.rentals.event.UtilitiesIncluded
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.re.ui.analytics.RealEstateAnalyticsTraits
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalFilterAnalyticsImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val savedSearchManager: SaveSearchManagerInterface,
) : RentalFilterAnalytics {
    /**
     * The lane rides on the label event instead of being tracked separately; dateSelected is
     * passed as the label as is, null included.
     */
    override fun trackMoveInDateSelected(dateSelected: String?, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val month = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_MOVE_IN_DATE, filter, isForSavedSearch)
        analytics.trackEvent(FILTER, RealEstateAnalyticsTraits.ACTION_MOVE_IN_DATE_FILTER_UPDATED, dateSelected, month)
    }

    override fun trackHideNullMoveInDates(filter: HomeSearchFilter?, isForSavedSearch: Boolean, filterOn: Boolean) {
        val defaultString = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_EXCLUDE_NULL_MOVE_IN_DATE, filter, isForSavedSearch
        )
        // The label is "On" or "Off" from filterOn, and the action is a literal string rather than
        // a traits constant.
        analytics.trackEvent(FILTER, "Hide listings with no date provided", if (filterOn) "On" else "Off", defaultString)
    }

    override fun trackFilterApartmentsCondosCoopsClick(
        filterOn: Boolean,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean
    ) {
        // This is the only caller that passes showInBottomSheet, so only this event can carry the
        // bottom-sheet trigger source; every other method gets the default false.
        val defaultString = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_APARTMENTS_CONDO_COOP,
            filter,
            isForSavedSearch,
            showInBottomSheet
        )
        analytics.trackEvent(
            FILTER,
            "Home Type",
            if (filterOn) "Apartments/Condos/Co-ops - On" else "Apartments/Condos/Co-ops - Off",
            defaultString
        )
    }

    override fun trackRoomFilterSet(filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val filterSet = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_ROOM_FOR_RENT, filter, isForSavedSearch
        )
        // The lane is tracked only when non-null, and the helper returns null only for a null
        // trigger.
        filterSet?.let { analytics.trackEvent(it) }
    }

    /**
     * The pet-policy lane goes out first as its own event; the label event that follows carries no
     * clickstream, and the same holds for the small-dog and cat methods.
     */
    override fun trackFilterAllowsLargeDogsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        trackFilterPetPolicyClick(filter, isForSavedSearch)
        analytics.trackEvent(FILTER, RealEstateAnalyticsTraits.ACTION_PETS_ALLOWED, if (filterOn) "Large dogs - On" else "Large dogs - Off")
    }

    override fun trackFilterAllowsSmallDogsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        trackFilterPetPolicyClick(filter, isForSavedSearch)
        analytics.trackEvent(FILTER, RealEstateAnalyticsTraits.ACTION_PETS_ALLOWED, if (filterOn) "Small dogs - On" else "Small dogs - Off")
    }

    override fun trackFilterAllowsCatsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        trackFilterPetPolicyClick(filter, isForSavedSearch)
        analytics.trackEvent(FILTER, RealEstateAnalyticsTraits.ACTION_PETS_ALLOWED, if (filterOn) "Cats - On" else "Cats - Off")
    }

    override fun trackFilterNoPetsAllowedClick(filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val month = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_NO_PETS, filter, isForSavedSearch
        )
        month?.let { analytics.trackEvent(it) }
    }

    /**
     * No clickstream is built because this method receives no filter or saved-search flag.
     */
    override fun trackOnSiteParkingClick(filterOn: Boolean) {
        analytics.trackEvent(FILTER, "On-Site Parking", if (filterOn) "On" else "Off")
    }

    override fun trackInUnitLaundryFilterSet(
        filterOn: Boolean,
        filter: HomeSearchFilter,
        isForSavedSearch: Boolean
    ) {
        val laundryClickstream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_IN_UNIT_LAUNDRY, filter, isForSavedSearch
        )
        analytics.trackEvent(
            FILTER,
            RealEstateAnalyticsTraits.ACTION_IN_UNIT_LAUNDRY,
            if (filterOn) "On" else "Off",
            laundryClickstream
        )
    }

    override fun trackIncomeRestrictedFilterSet(
        filterOn: Boolean,
        filter: HomeSearchFilter,
        isForSavedSearch: Boolean
    ) {
        val defaultString = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_INCOME_RESTRICTED, filter, isForSavedSearch
        )
        analytics.trackEvent(
            FILTER,
            RealEstateAnalyticsTraits.ACTION_INCOME_RESTRICTED,
            if (filterOn) "On" else "Off",
            defaultString
        )
    }

    override fun trackApartmentCommunityFilterSet(
        filterOn: Boolean,
        filter: HomeSearchFilter,
        isForSavedSearch: Boolean
    ) {
        val defaultString = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_APARTMENT_COMMUNITY, filter, isForSavedSearch
        )
        analytics.trackEvent(FILTER, ACTION_APARTMENT_COMMUNITY, if (filterOn) "On" else "Off", defaultString)
    }

    override fun trackZillowApplicationFilterSet(
        isChecked: Boolean,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean
    ) {
        // A null filter skips building the lane, and the label event is then sent with a null
        // clickstream. This event also uses its own category and action strings instead of FILTER.
        val defaultString = filter?.let {
            getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_ACCEPTS_ZILLOW_APPLICATION,
                filter,
                isForSavedSearch
            )
        }
        val onStr = if (isChecked) "Modal | Accepts Zillow Applications | ON" else "Modal | Accepts Zillow Applications | OFF"
        analytics.trackEvent("Search Filters", "Filter Change", onStr, defaultString)
    }

    override fun trackPopularAmenitiesFiltersClick(
        type: HomesFilterUpdate.HomesFilterToggleUpdate,
        filter: HomeSearchFilter,
        isForSavedSearch: Boolean
    ) {
        // Any toggle update outside these seven amenity types returns early, so nothing is tracked
        // for it.
        val triggerInfo = when (type) {
            is Elevator -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_ELEVATOR
            is HighSpeedInternet -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_HIGH_SPEED_INTERNET
            is Furnished -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_FURNISHED
            is UtilitiesIncluded -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_UTILITIES_INCLUDED
            is OutdoorSpace -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_OUTDOOR_SPACE
            is HardwoodFloors -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_HARDWOOD_FLOORS
            is DisabledAccess -> FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_DISABLED_ACCESS
            else -> return
        }
        val month = getNewLaneForSearchFilterChange(triggerInfo, filter, isForSavedSearch)
        month?.let { analytics.trackEvent(it) }
    }

    override fun trackFilterTourSchedulingClick(filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val month = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_FEATURE_TOUR_SCHEDULING, filter, isForSavedSearch
        )
        month?.let { analytics.trackEvent(it) }
    }

    override fun trackFilterShortTermLeaseClick(filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val month = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_PRICING_SHORT_TERM_LEASE, filter, isForSavedSearch
        )
        month?.let { analytics.trackEvent(it) }
    }

    private fun trackFilterPetPolicyClick(filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val defaultString = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_AMENITY_TYPE_PET_POLICY, filter, isForSavedSearch
        )
        defaultString?.let { analytics.trackEvent(it) }
    }

    /**
     * Returns null only when triggerInfo is null; otherwise it always builds a lane. The trigger
     * source is "updates" for saved-search edits, whatever showInBottomSheet says. Otherwise it is
     * "search_pill_bottom_sheet" when showInBottomSheet is true and null when false. For example,
     * isForSavedSearch=false with showInBottomSheet=true gives "search_pill_bottom_sheet", and
     * isForSavedSearch=true with showInBottomSheet=true gives "updates".
     */
    private fun getNewLaneForSearchFilterChange(
        triggerInfo: FilterTriggerInfo?,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean = false
    ): Clickstream? {
        if (triggerInfo == null) {
            return null
        } else {
            // The paths always list updates, saved_search and search_filters in that order, even
            // when the edit is not for a saved search.
            val associatedEntityPaths: MutableList<String> = ArrayList<String>()
            associatedEntityPaths.add("updates")
            associatedEntityPaths.add("saved_search")
            associatedEntityPaths.add("search_filters")
            // Arguments are positional. The four nulls leave those optional blocks empty and keep
            // the saved-search block in ninth position, which is null unless isForSavedSearch is
            // true. Only in that case is savedSearchManager.cachedSavedSearchList read, at the
            // moment of the call.
            return ClickstreamUtil.getNewLane(
                EnvelopeInfo.EDIT_HOME_SEARCH_FILTERS.block,
                triggerInfo.getBlock(
                    null,
                    null,
                    if (!isForSavedSearch) (if (showInBottomSheet) "search_pill_bottom_sheet" else null) else "updates"
                ),
                SemanticInfo.CHANGE_SEARCH_FILTER.getBlock(associatedEntityPaths),
                SearchFilterInfoUtil.getBlock(null, filter),
                null,
                null,
                null,
                null,
                if (isForSavedSearch) SavedSearchInfo.getBlock(
                    savedSearchManager.cachedSavedSearchList,
                    null
                ) else null
            )
        }
    }

    companion object {
        /**
         * FILTER is the category for every label event here except the application-filter event,
         * which passes its own category string.
         */
        private const val FILTER = "Filter"
        private const val ACTION_APARTMENT_COMMUNITY = "Apartment Community"
    }
}
