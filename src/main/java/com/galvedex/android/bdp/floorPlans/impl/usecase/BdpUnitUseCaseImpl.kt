package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.impl.R
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * All "now" comparisons go through timeProvider, so the current time used for availability can be
 * supplied from outside this class.
 */
@ContributesBinding(AppScope::class)
class BdpUnitUseCaseImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val timeProvider: TimeProvider
) : BdpUnitUseCase {

    /**
     * Returns the floor plan availability if a floor plan is given, otherwise the unit availability.
     * Returns 0L when neither is given.
     */
    override fun getAvailabilityV2(
        floorPlan: BdpFloorPlanDomain?,
        unit: BdpUnitDomain?
    ): Long? {
        // A floor plan takes precedence; the unit is ignored whenever a floor plan is given.
        return if (floorPlan != null) {
            getFloorPlanAvailabilityV2(floorPlan)
        } else if (unit != null) {
            getUnitAvailabilityV2(unit)
        } else {
            0L
        }
    }

    /**
     * In contrary to getUnitAvailabilityText, which returns #(avail), this function
     * simply returns the earliest availability date of the floor plan if any,
     * UNLESS any unit in the floor plan is already available for move in. Then, returns Long.MIN_VALUE
     */
    fun getFloorPlanAvailabilityV2(floorPlan: BdpFloorPlanDomain): Long? {
        // we have a business logic here to represent floor plan with no unit.
        if (floorPlan.units.isEmpty()) {
            // 0L here is kept apart from null (no unit has a known date) and Long.MIN_VALUE (a
            // unit is available now).
            return 0L
        }

        val availabilityCountMap = getAvailabilityCountMap(floorPlan)

        // No unit has a known availability date
        if (availabilityCountMap == null) {
            return null
        }

        // The keys are sorted ascending. The result is Long.MIN_VALUE when any unit is already
        // available, otherwise the earliest future timestamp.
        return availabilityCountMap.keys.firstOrNull()
    }

    /**
     * Returns null when the unit has no numeric availability timestamp.
     */
    fun getUnitAvailabilityV2(unit: BdpUnitDomain): Long? {
        // Unlike the floor plan path, a past timestamp is returned as is and is not mapped to
        // Long.MIN_VALUE.
        return unit.availableFrom?.toLongOrNull()
    }

    /**
     * Gets the availability text for the unit. If unit is already available, shows the Now text.
     * Otherwise, converts the availability epoch timestamp to a UTC date and formats it.
     */
    override fun getUnitAvailabilityText(unit: BdpUnitDomain, isUnitPickerRefreshEnabled: Boolean): String? {
        val formattedDate = if (isUnitPickerRefreshEnabled) {
            // With the refresh flag, the now case uses bdp_fp_unit_now and the date uses "MMM dd".
            // Without it, the now case uses bdp_fp_now and the date uses "MM/dd".
            getUnitAvailableDate(unit.availableFrom, "MMM dd", true)
        } else {
            getUnitAvailableDate(unit.availableFrom, "MM/dd")
        }

        return formattedDate?.let {
            if (isUnitPickerRefreshEnabled) {
                it
            } else {
                val pluralResId = R.plurals.bdp_fp_plurals_unit_available
                // The quantity is fixed at 1 because the text describes a single unit.
                quantityStringProvider.getQuantityString(pluralResId, 1, 1, it)
            }
        }
    }

    /**
     * In contrary to getFloorPlanAvailabilityV2, which returns the earliest availability date(long) of the floor plan if any,
     * UNLESS any unit in the floor plan is already available for move in. Then, returns Long.MIN_VALUE
     * This function will simply returns the earliest availability date message, UNLESS
     * any unit in the floor plan is already available for move in. Then, return Now message.
     */
    override fun getUnitAvailabilityTextV2(floorPlan: BdpFloorPlanDomain): String? {
        // Returns a map of timestamp to unit count. On each iteration we'll take, takes the timestamp
        // and count the number of units associated with this timestamp.
        // the reason we do this is, lets say a floor plan has 5 units with 3 are available no/now,
        // then 1 unit shows up on march 13th, and the rest at march 15th. Since all unit has smae features,
        // We need to be able to show in the floorplan : Avail 3 units now./ Avail 1 unit on 3/13.|Avail 1 unit on 3/15
        val availabilityCountMap = getAvailabilityCountMap(floorPlan)
        // This differs from getUnitAvailabilityText(floorPlan), which returns null when no unit
        // has a known date.
        val formattedDate = if (availabilityCountMap == null) {
            // a null value here means no unit of the floorPlan has a known availability date
            stringProvider.getString(R.string.bdp_fp_unit_now)
        } else {
            when (availabilityCountMap.size) {
                0 -> {
                    null
                }
                1 -> {
                    // generate text for 1 date
                    val (date, unitCount) = availabilityCountMap.entries.first()
                    // unitCount is passed both to select the plural form and as a format argument.
                    // A Long.MIN_VALUE key renders as the unit-now text, not a date.
                    quantityStringProvider.getQuantityString(
                        R.plurals.bdp_fp_plurals_unit_available,
                        unitCount,
                        unitCount,
                        getAvailableDateV2(date, isUnitPickerRefreshEnabled = true)
                    )
                }
                2 -> {
                    generateTextForTwoAvailableDateV2(availabilityCountMap)
                }
                else -> {
                    generateTextForMultipleAvailableDateV2(availabilityCountMap)
                }
            }
        }
        return formattedDate
    }

    override fun getUnitAvailabilityText(floorPlan: BdpFloorPlanDomain): String? {
        // Returns a map of timestamp to unit count. On each iteration we'll take, takes the timestamp
        // and count the number of units associated with this timestamp.
        // the reason we do this is, lets say a floor plan has 5 units with 3 are available no/now,
        // then 1 unit shows up on march 13th, and the rest at march 15th. Since all unit has smae features,
        // We need to be able to show in the floorplan : Avail 3 units now./ Avail 1 unit on 3/13.|Avail 1 unit on 3/15
        val availabilityCountMap = getAvailabilityCountMap(floorPlan)
        // Unlike the V2 variant, a floor plan with no known date gets no text here.
        val formattedDate = if (availabilityCountMap == null) {
            null
        } else {
            when (availabilityCountMap.size) {
                0 -> {
                    null
                }
                1 -> {
                    // generate text for 1 date
                    val (date, unitCount) = availabilityCountMap.entries.first()
                    quantityStringProvider.getQuantityString(
                        R.plurals.bdp_fp_plurals_unit_available,
                        unitCount,
                        unitCount,
                        getAvailableDate(date)
                    )
                }
                2 -> {
                    generateTextForTwoAvailableDate(availabilityCountMap)
                }
                else -> {
                    generateTextForMultipleAvailableDate(availabilityCountMap)
                }
            }
        }
        return formattedDate
    }

    override fun isUnitAvailable(availableFrom: String?): Boolean {
        val availableFromMillis = availableFrom?.toLongOrNull()
        // A timestamp equal to the current time counts as available. A null or non-numeric value
        // is never available.
        return availableFromMillis?.let { timeProvider.currentTimeMillis() >= it } == true
    }

    override fun getUnitAvailableDate(
        availableFrom: String?,
        dateFormatPattern: String,
        isUnitPickerRefreshEnabled: Boolean
    ): String? {
        // Parsing happens before the now check, so an unparseable value returns null rather than
        // the now text.
        val availableFromMillis = availableFrom?.toLongOrNull() ?: return null
        if (isUnitAvailable(availableFrom)) {
            return getUnitNowAvailability(isUnitPickerRefreshEnabled)
        }
        // Dates are taken in UTC, not the device zone, so near midnight the shown day can differ
        // from the local calendar day.
        val date = Instant.ofEpochMilli(availableFromMillis)
            .atOffset(ZoneOffset.UTC)
            .toLocalDate()
        return date.format(DateTimeFormatter.ofPattern(dateFormatPattern))
    }

    private fun getUnitNowAvailability(isUnitPickerRefreshEnabled: Boolean): String =
        if (isUnitPickerRefreshEnabled) {
            stringProvider.getString(R.string.bdp_fp_unit_now)
        } else {
            stringProvider.getString(R.string.bdp_fp_now)
        }

    /**
     * Given a floor plan, generates a map where the key is a timestamp (long) - representing a
     * unique set of the value, which is count of occurrence of this timestamp, across all units
     */
    private fun getAvailabilityCountMap(floorPlan: BdpFloorPlanDomain): Map<Long, Int>? {
        val countMap = mutableMapOf<Long, Int>()
        // Long.MIN_VALUE is the "now" bucket. It sorts before every real timestamp, and
        // isAvailableNow is always true for it, so it always formats as the now text and never as
        // a date.
        val nowKey = Long.MIN_VALUE

        /**
         * Verbose way of finding the number of occurrence of each date/timestamp
         */
        floorPlan.units.forEach { unit ->
            when {
                // This is checked first so every past or current timestamp merges into the single
                // now bucket instead of getting its own date entry.
                isUnitAvailable(unit.availableFrom) -> {
                    val count = countMap[nowKey] ?: 0
                    countMap[nowKey] = count + 1
                }
                // Units with a null or non-numeric availableFrom are counted nowhere. A floor plan
                // made only of such units therefore yields null below.
                unit.availableFrom?.toLongOrNull() != null -> {
                    val availableFromTimestamp = unit.availableFrom?.toLongOrNull()
                    availableFromTimestamp?.let {
                        val count = countMap[it] ?: 0
                        countMap[it] = count + 1
                    }
                }
            }
        }

        // Returning null rather than an empty map lets callers tell "no known date" apart with a
        // null check.
        return if (countMap.isEmpty()) {
            null
        } else {
            // Callers rely on this ascending order. Index 0 is the now bucket when present, and
            // the last entry is the latest date.
            countMap.toSortedMap(compareBy<Long> { it })
        }
    }

    /**
     * If map has two entries, it really means that we have units with two available dates
     * We could just print them out rather than finding a range
     */
    private fun generateTextForTwoAvailableDate(map: Map<Long, Int>): String {
        val formattedDate = StringBuilder()
        // This relies on ascending order: if a now bucket exists, it is always the first part.
        map.entries.forEachIndexed { index, entry ->
            val date = entry.key
            val unitCount = entry.value
            when (index) {
                0 -> {
                    // The first part uses a plural resource keyed by unitCount. The second part
                    // uses bdp_fp_avail with the count as text.
                    formattedDate.append(
                        quantityStringProvider.getQuantityString(
                            R.plurals.bdp_fp_plurals_unit_avail,
                            unitCount,
                            unitCount,
                            getAvailableDate(date)
                        )
                    )
                }
                1 -> {
                    // separate from the first text by a pipe char
                    // to show multiple availability date
                    formattedDate.append(" | ")
                    formattedDate.append(
                        stringProvider.getString(
                            R.string.bdp_fp_avail,
                            unitCount.toString(),
                            getAvailableDate(date)
                        )
                    )
                }
            }
        }
        return formattedDate.toString()
    }

    private fun generateTextForTwoAvailableDateV2(map: Map<Long, Int>): String {
        val formattedDate = StringBuilder()
        map.entries.forEachIndexed { index, entry ->
            val date = entry.key
            val unitCount = entry.value
            when (index) {
                0 -> {
                    formattedDate.append(
                        quantityStringProvider.getQuantityString(
                            R.plurals.bdp_fp_plurals_unit_avail,
                            unitCount,
                            unitCount,
                            getAvailableDateV2(date, isUnitPickerRefreshEnabled = true)
                        )
                    )
                }
                1 -> {
                    // separate from the first text by a pipe char
                    // to show multiple availability date
                    formattedDate.append(" | ")
                    formattedDate.append(
                        stringProvider.getString(
                            R.string.bdp_fp_avail,
                            unitCount.toString(),
                            getAvailableDateV2(date, isUnitPickerRefreshEnabled = true)
                        )
                    )
                }
            }
        }
        return formattedDate.toString()
    }

    /**
     * More than two - either three different dates dates, or two different dates dates with now
     * which means finding a range of dates from the smallest value, which ever is not now, to
     * the largest value of timestamp
     */
    private fun generateTextForMultipleAvailableDate(map: Map<Long, Int>): String {
        val availabilityText = StringBuilder()

        // Because the map is sorted, the loop leaves minDate as the first non-now key and maxDate
        // as the last key.
        var minDate = Long.MAX_VALUE // Start with the maximum possible value to compare easily
        var maxDate = Long.MIN_VALUE // Start with the minimum possible value to compare easily
        var unitCount = 0 // total unit count across dates excluding the "now" category

        // Iterate over the timestamp entries in the countMap
        map.entries.forEachIndexed { index, entry ->
            val timestamp = entry.key
            val count = entry.value

            // This needs at least two entries: with a single entry, index 0 matches first and the
            // range text is never appended. Callers only pass three or more.
            when (index) {
                // Handle the special case for the first entry if it represents a "Now" timestamp
                0 -> {
                    // The now bucket is written on its own and kept out of the range. Folding it
                    // in would make Long.MIN_VALUE the range start.
                    if (timestamp == Long.MIN_VALUE) { // Represents "Now"
                        availabilityText.append(
                            quantityStringProvider.getQuantityString(
                                R.plurals.bdp_fp_plurals_unit_avail,
                                count,
                                count,
                                getAvailableDate(timestamp)
                            )
                        )
                    } else {
                        val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                        minDate = updatedRange.first
                        maxDate = updatedRange.second
                        unitCount = updatedRange.third
                    }
                }
                // final iteration, so we want to calculate the whole range of dates and the total unit count
                map.size - 1 -> {
                    // Always process the last timestamp.
                    // This return value from updateDateRange is passed into the finalize string
                    val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                    minDate = updatedRange.first
                    maxDate = updatedRange.second
                    unitCount = updatedRange.third

                    // Example: {MIN_VALUE:3, t1:1, t2:1} gives the now part for 3 units, then " |
                    // " and bdp_fp_avail("2", "t1-t2"). {t1:2, t2:1, t3:1} gives only the plural
                    // text for 4 units over "t1-t3".
                    appendFinalAvailabilityText(availabilityText, unitCount, minDate, maxDate, false)
                }

                // If we're in the middle (between first and last), we just want to calculate the unit count and the
                // min and max date
                else -> {
                    val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                    minDate = updatedRange.first
                    maxDate = updatedRange.second
                    unitCount = updatedRange.third
                }
            }
        }

        // Return the constructed availability text
        return availabilityText.toString()
    }

    private fun generateTextForMultipleAvailableDateV2(map: Map<Long, Int>): String {
        val availabilityText = StringBuilder()

        var minDate = Long.MAX_VALUE // Start with the maximum possible value to compare easily
        var maxDate = Long.MIN_VALUE // Start with the minimum possible value to compare easily
        var unitCount = 0 // total unit count across dates excluding the "now" category

        // Iterate over the timestamp entries in the countMap
        map.entries.forEachIndexed { index, entry ->
            val timestamp = entry.key
            val count = entry.value

            when (index) {
                // Handle the special case for the first entry if it represents a "Now" timestamp
                0 -> {
                    if (timestamp == Long.MIN_VALUE) { // Represents "Now"
                        availabilityText.append(
                            quantityStringProvider.getQuantityString(
                                R.plurals.bdp_fp_plurals_unit_avail,
                                count,
                                count,
                                getAvailableDateV2(timestamp, isUnitPickerRefreshEnabled = true)
                            )
                        )
                    } else {
                        val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                        minDate = updatedRange.first
                        maxDate = updatedRange.second
                        unitCount = updatedRange.third
                    }
                }
                // final iteration, so we want to calculate the whole range of dates and the total unit count
                map.size - 1 -> {
                    // Always process the last timestamp.
                    // This return value from updateDateRange is passed into the finalize string
                    val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                    minDate = updatedRange.first
                    maxDate = updatedRange.second
                    unitCount = updatedRange.third

                    appendFinalAvailabilityText(availabilityText, unitCount, minDate, maxDate, true)
                }

                // If we're in the middle (between first and last), we just want to calculate the unit count and the
                // min and max date
                else -> {
                    val updatedRange = updateDateRange(minDate, maxDate, unitCount, timestamp, count)
                    minDate = updatedRange.first
                    maxDate = updatedRange.second
                    unitCount = updatedRange.third
                }
            }
        }

        // Return the constructed availability text
        return availabilityText.toString()
    }

    /**
     * Updates the range of timestamps and computes the total unit count.
     *
     * @param currentMinDate The current minimum date in the range.
     * @param currentMaxDate The current maximum date in the range.
     * @param currentUnitCount The current total unit count.
     * @param availableFrom The timestamp to be added into the range.
     * @param count The number of units associated with the timestamp.
     * @return A Triple containing the updated minDate, updated maxDate, and updated unit count.
     */
    private fun updateDateRange(
        currentMinDate: Long,
        currentMaxDate: Long,
        currentUnitCount: Int,
        availableFrom: Long,
        count: Int
    ): Triple<Long, Long, Int> {
        // Example: starting from (Long.MAX_VALUE, Long.MIN_VALUE, 0) and adding t with count 2
        // gives (t, t, 2). The sentinels drop out after the first call.
        val updatedMinDate = minOf(currentMinDate, availableFrom)
        val updatedMaxDate = maxOf(currentMaxDate, availableFrom)
        val unitCount = currentUnitCount + count
        return Triple(updatedMinDate, updatedMaxDate, unitCount)
    }

    /**
     * Appends the final formatted availability text to the result string.
     *
     * @param availabilityText The result StringBuilder to append the final text.
     * @param unitCount The total unit count across the date range.
     * @param minDate The minimum date in the range.
     * @param maxDate The maximum date in the range.
     * @param isV2 Whether to format the dates with the V2 formatter.
     */
    private fun appendFinalAvailabilityText(
        availabilityText: StringBuilder,
        unitCount: Int,
        minDate: Long,
        maxDate: Long,
        isV2: Boolean
    ) {
        // Both ends go through the now check, so an end whose time has passed since the map was
        // built prints the now text instead of a date.
        val finalDateRange = if (isV2) {
            "${getAvailableDateV2(minDate, isUnitPickerRefreshEnabled = true)}-${
                getAvailableDateV2(
                    maxDate,
                    isUnitPickerRefreshEnabled = true
                )
            }"
        } else {
            "${getAvailableDate(minDate)}-${getAvailableDate(maxDate)}"
        }
        // If there was already a previous entry (like "Now"), join them with a pipe
        if (availabilityText.isNotEmpty()) {
            // When a now part precedes, the total uses bdp_fp_avail with the count passed as text,
            // which is not pluralised. The plural resource is used only when the range stands
            // alone.
            availabilityText.append(" | ")
            availabilityText.append(stringProvider.getString(R.string.bdp_fp_avail, unitCount.toString(), finalDateRange))
        } else {
            availabilityText.append(
                quantityStringProvider.getQuantityString(
                    R.plurals.bdp_fp_plurals_unit_available,
                    unitCount,
                    unitCount,
                    finalDateRange
                )
            )
        }
    }

    override fun getUnitListingType(listingType: String?): UnitListingType {
        return listingType?.let {
            // PENDING, FORECLOSED and PRE_FORECLOSURE are shown as FOR_SALE. A null, OTHER or
            // unrecognized value becomes OFF_MARKET.
            when (it) {
                "FOR_RENT" -> UnitListingType.FOR_RENT
                "FOR_SALE" -> UnitListingType.FOR_SALE
                "SOLD", "RECENTLY_SOLD" -> UnitListingType.RECENTLY_SOLD
                "PENDING", "FORECLOSED", "PRE_FORECLOSURE" -> UnitListingType.FOR_SALE
                "OTHER" -> UnitListingType.OFF_MARKET
                else -> UnitListingType.OFF_MARKET
            }
        } ?: UnitListingType.OFF_MARKET
    }

    override fun convertToUnitStudentHousingType(type: StudentHousingType?): UnitStudentHousingType? {
        return type?.let {
            // This when is used as a value, so it must be exhaustive. A new StudentHousingType
            // constant will not compile until it is mapped here.
            when (it) {
                StudentHousingType.ENTIRE_UNIT -> UnitStudentHousingType.ENTIRE_UNIT
                StudentHousingType.PRIVATE_ROOM -> UnitStudentHousingType.PRIVATE_ROOM
                StudentHousingType.SHARED_ROOM -> UnitStudentHousingType.SHARED_ROOM
                // UNKNOWN__ is treated the same as a null input.
                StudentHousingType.UNKNOWN__ -> null
            }
        }
    }

    private fun isAvailableNow(timestamp: Long): Boolean {
        return timeProvider.currentTimeMillis() >= timestamp
    }

    private fun getAvailableDate(
        timestamp: Long,
        dateFormatPattern: String = "MM/dd"
    ): String {
        // A Long.MIN_VALUE key always takes this branch, and the default "MM/dd" date is taken in
        // UTC.
        if (isAvailableNow(timestamp)) {
            return stringProvider.getString(R.string.bdp_fp_now)
        }

        val date = Instant.ofEpochMilli(timestamp)
            .atOffset(ZoneOffset.UTC)
            .toLocalDate()
        return date.format(DateTimeFormatter.ofPattern(dateFormatPattern))
    }

    private fun getAvailableDateV2(
        timestamp: Long,
        dateFormatPattern: String = "MM/dd",
        isUnitPickerRefreshEnabled: Boolean
    ): String {
        // The flag only selects which now string is used. Every V2 caller in this class passes
        // true.
        if (isAvailableNow(timestamp) && isUnitPickerRefreshEnabled) {
            return stringProvider.getString(R.string.bdp_fp_unit_now)
        }
        if (isAvailableNow(timestamp)) {
            return stringProvider.getString(R.string.bdp_fp_now)
        }
        val date = Instant.ofEpochMilli(timestamp)
            .atOffset(ZoneOffset.UTC)
            .toLocalDate()
        return date.format(DateTimeFormatter.ofPattern(dateFormatPattern))
    }
}
