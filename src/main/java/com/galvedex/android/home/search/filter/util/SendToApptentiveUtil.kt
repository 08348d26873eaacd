/*
 * Sends six values from the search filter to Apptentive under fixed keys. These are the price
 * bounds, the bed and bath minimums, and the sale statuses and home types as JSON arrays of
 * strings. Each call to sendToApptentive sends all six keys.
 */
package com.galvedex.android.home.search.filter.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.data.HomeSearchFilter
import javax.inject.Inject

/**
 * Hands the current search filter to Apptentive as custom person data, so surveys can target
 * users by what they search for. Lists go as JSON text (person data holds only plain values).
 */
class SendToApptentiveUtil @Inject constructor(
    private val apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
    private val moshi: Moshi,
) {
    /**
     * The adapter is built on first use and then reused; it turns a list such as A, B into the
     * text ["A","B"].
     */
    private val listAdapter by lazy {
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    }

    fun sendToApptentive(filter: HomeSearchFilter) {
        // On a rentals-only search the price keys carry monthly rent amounts; on any other search
        // they carry listing prices.
        val priceRange = if (filter.isIncludeOnlyRental) filter.monthlyPriceRange else filter.priceRange
        apptentiveEventTrackerInterface.sendFilterData(KEY_MIN_PRICE, priceRange.min)
        apptentiveEventTrackerInterface.sendFilterData(KEY_MAX_PRICE, priceRange.max)
        apptentiveEventTrackerInterface.sendFilterData(KEY_MIN_BEDS, filter.minBeds)
        apptentiveEventTrackerInterface.sendFilterData(KEY_MIN_BATHS, filter.minBaths)
        // Sale statuses are sent by enum name, so renaming an entry changes the text that is sent.
        apptentiveEventTrackerInterface.sendFilterData(
            KEY_SALE_STATUSES,
            listAdapter.toJson(filter.saleStatusFilter.saleStatuses.map { it.name })
        )
        apptentiveEventTrackerInterface.sendFilterData(
            KEY_HOME_TYPES,
            listAdapter.toJson(filter.homeTypeFilter.getHomeTypesForApi(filter.isIncludeOnlyRental))
        )
    }

    /**
     * Person data is stored under these key names, so renaming one sends the value under a new
     * key.
     */
    private companion object {
        const val KEY_MIN_PRICE = "filter_min_price"
        const val KEY_MAX_PRICE = "filter_max_price"
        const val KEY_MIN_BEDS = "filter_min_beds"
        const val KEY_MIN_BATHS = "filter_min_baths"
        const val KEY_SALE_STATUSES = "filter_sale_statuses"
        const val KEY_HOME_TYPES = "filter_home_types"
    }
}
