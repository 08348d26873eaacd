/*
 * Filters and sorts tracked homes by the filter's sort order, with one comparison helper for each
 * order. Each helper reads a value from the home's pin, which may be a HomeMapItem or a
 * BuildingMapItem, and returns null when that pin type has no such value. Every sort except save
 * date breaks ties by save date, newest first, and Kotlin's stable sort keeps the input order for
 * any ties that remain.
 */
package com.galvedex.android.feature.savehomes.util

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.LotSize
import com.galvedex.android.data.LotSizeUnit
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class TrackedHomeSortUtil @Inject constructor() {

    /**
     * The just-mine filter runs before sorting, so when it is on the sort only sees homes that
     * have userTrackedInfo.
     */
    fun sortAndFilterTrackedHomesList(trackedHomes: List<TrackedHome>, filter: HomeTrackerFilter): List<TrackedHome> {
        val justMineFilteredItems = if (filter.justMine) {
            trackedHomes.filter { it.userTrackedInfo != null }
        } else {
            trackedHomes
        }

        // Kotlin comparators rank null below any value, so descending orders put homes that lack
        // the value last, while PRICE_ASCENDING puts them first.
        val sorted = when (filter.sort) {
            // Homes with no userTrackedInfo have a null save date and land at the end.
            ServerSortOrder.SAVED_DATE -> justMineFilteredItems.sortedByDescending { comparisonValueForSaveDate(it) }
            // The change date is worked out separately for each pin type, so homes and buildings
            // are interleaved on a single timeline.
            ServerSortOrder.RECENTLY_CHANGED -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForChangeDate(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            // ascending, homes without a value go last
            ServerSortOrder.DAYS_ON_ZILLOW -> justMineFilteredItems.sortedWith(compareBy<TrackedHome> { comparisonValueForDaysOnZillow(it) ?: Int.MAX_VALUE }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.PRICE_DESCENDING -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForPrice(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.PRICE_ASCENDING -> justMineFilteredItems.sortedWith(compareBy<TrackedHome> { comparisonValueForPrice(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.BEDROOMS -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForBedrooms(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.BATHROOMS -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForBathrooms(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.LIVING_AREA -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForLivingArea(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            // Lot sizes are converted to square feet first, so acres and square meters compare
            // correctly against square feet.
            ServerSortOrder.LOT_AREA -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForLotSize(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            ServerSortOrder.YEAR_BUILT -> justMineFilteredItems.sortedWith(compareByDescending<TrackedHome> { comparisonValueForYearBuilt(it) }.thenByDescending { comparisonValueForSaveDate(it) })
            // other sort orders keep the filtered list in its current order
            else -> justMineFilteredItems
        }

        return sorted
    }

    internal fun comparisonValueForYearBuilt(home: TrackedHome): Int? = when (val homePin = home.home) {
        is HomeMapItem -> homePin.home.yearBuilt
        else -> null
    }

    internal fun comparisonValueForLotSize(home: TrackedHome): Double? = when (val homePin = home.home) {
        is HomeMapItem -> convertLotSizeToSquareFeet(homePin.home.lotSize)
        else -> null
    }

    internal fun comparisonValueForLivingArea(home: TrackedHome): Int? = when (val homePin = home.home) {
        is HomeMapItem -> homePin.home.livingArea
        else -> null
    }

    /**
     * A building uses the largest bedroom count across its unit groups; with no unit groups the
     * result is null.
     */
    internal fun comparisonValueForBedrooms(home: TrackedHome): Int? = when (val homePin = home.home) {
        is HomeMapItem -> homePin.home.bedrooms
        is BuildingMapItem -> homePin.building.unitGroupList.maxByOrNull { it.bedrooms }?.bedrooms
        else -> null
    }

    internal fun comparisonValueForBathrooms(home: TrackedHome): Float? = when (val homePin = home.home) {
        is HomeMapItem -> homePin.home.bathrooms
        else -> null
    }

    /**
     * A building is ranked by its minimum price converted to Int, while a home uses its own price.
     */
    internal fun comparisonValueForPrice(home: TrackedHome): Int? = when (val homePin = home.home) {
        is BuildingMapItem -> homePin.building.minPrice.toInt()
        is HomeMapItem -> homePin.home.price
        else -> null
    }

    internal fun comparisonValueForDaysOnZillow(home: TrackedHome): Int? = when (val homePin = home.home) {
        is HomeMapItem -> homePin.home.daysOnZillow
        else -> null
    }

    internal fun comparisonValueForSaveDate(home: TrackedHome): Long? = home.userTrackedInfo?.saveDate

    internal fun comparisonValueForChangeDate(home: TrackedHome): Long? = when (val homePin = home.home) {
        is HomeMapItem -> {
            // A null daysOnZillow subtracts Int.MAX_VALUE days, which puts the listing date far in
            // the past so that a price change or sale date wins the max below.
            val dateListed = LocalDateTime.now().minusDays(homePin.home.daysOnZillow?.toLong() ?: Int.MAX_VALUE.toLong()).toInstant(ZoneOffset.UTC).toEpochMilli()
            val dateJustChanged = homePin.home.priceChangedDate ?: 0L
            val dateSold = homePin.home.dateSold ?: 0L
            // The latest of the listing, price change and sale epoch millis wins; for example, a
            // listing 10 days ago with a price change 3 days ago yields the price change time.
            kotlin.math.max(dateListed, kotlin.math.max(dateJustChanged, dateSold))
        }
        is BuildingMapItem -> {
            // buildings have no change date, so the save date is used instead
            val dateCreated = comparisonValueForSaveDate(home)
            val secondsInTwentyYears = 631152000L
            // subtract twenty years of seconds to make these comparable to homes
            dateCreated?.minus(secondsInTwentyYears)
        }
        else -> null
    }

    /**
     * Returns null when lotSize or its unit is null or the unit is not listed; for example, 0.25
     * acres becomes 10890.0 and 100 square meters becomes about 1076.4.
     */
    private fun convertLotSizeToSquareFeet(lotSize: LotSize?): Double? = when (lotSize?.lotSizeUnit) {
        LotSizeUnit.SQUARE_FEET -> lotSize?.lotSize
        LotSizeUnit.SQUARE_METERS -> lotSize?.lotSize?.times(10.764)
        LotSizeUnit.ACRES -> lotSize?.lotSize?.times(43560)
        else -> null
    }

    companion object
}
