/*
 * Declares the analytics hooks that the rental filter UI calls when a user toggles or sets a
 * filter. What event each one sends is left to the implementation. Most hooks also receive the
 * full HomeSearchFilter and an isForSavedSearch flag, so an event can carry the whole filter and
 * tell a saved-search edit from a live search.
 */
package com.galvedex.android.home.search.filter.rentals.analytics

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

/**
 * Tracks analytics events for the rental search filters.
 */
interface RentalFilterAnalytics {
    // region parking
    fun trackOnSiteParkingClick(filterOn: Boolean)
    // endregion parking

    // region for rent toggles
    fun trackApartmentCommunityFilterSet(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterAllowsCatsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterAllowsSmallDogsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterAllowsLargeDogsClick(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterNoPetsAllowedClick(filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackInUnitLaundryFilterSet(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackIncomeRestrictedFilterSet(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    /**
     * Has no on/off flag, so the event's state can come only from the filter passed in.
     */
    fun trackRoomFilterSet(filter: HomeSearchFilter?, isForSavedSearch: Boolean)
    fun trackFilterApartmentsCondosCoopsClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean)
    fun trackZillowApplicationFilterSet(isChecked: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean)
    fun trackPopularAmenitiesFiltersClick(type: HomesFilterUpdate.HomesFilterToggleUpdate, filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterTourSchedulingClick(filter: HomeSearchFilter, isForSavedSearch: Boolean)
    fun trackFilterShortTermLeaseClick(filter: HomeSearchFilter, isForSavedSearch: Boolean)
    // endregion for rent toggles

    // region other filters
    fun trackHideNullMoveInDates(filter: HomeSearchFilter?, isForSavedSearch: Boolean, filterOn: Boolean)
    /**
     * The date arrives as a nullable String, so an implementation must handle a null value.
     */
    fun trackMoveInDateSelected(dateSelected: String?, filter: HomeSearchFilter?, isForSavedSearch: Boolean)
    // endregion
}
