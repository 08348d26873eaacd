/*
 * Builds the subtitle for a room-for-rent card from a RoomForRentInfo. It takes a rounded,
 * locale-formatted area with its unit abbreviation and a housemate count, and joins whichever
 * parts apply. It returns null when neither part applies.
 */
package com.galvedex.android.ui.base.util.rentals

import android.app.Application
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.toSentenceCase
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class RoomForRentCardStringBuilder @Inject constructor(private val application: Application) {

    private companion object {
        private const val SQUARE_FEET = "square feet"
        private const val SQUARE_METERS = "square meters"
        private const val ZERO = "0"
    }

    /**
     * Keys are lowercase because the incoming unit is lowercased before lookup. Any unit not found
     * here falls back to the square-feet abbreviation.
     */
    private val unitConverter = mapOf(
        SQUARE_FEET to application.getString(R.string.square_feet_abbreviated),
        SQUARE_METERS to application.getString(R.string.square_meters_abbreviated)
    )

    fun buildString(roomForRentInfo: RoomForRentInfo): String? {
        val subtitleList = mutableListOf<String>()

        // The area is rounded before the positive check, so 0.4 rounds to 0 and the area part is
        // skipped.
        val rawArea = roomForRentInfo.roomArea?.roundToInt()
        val areaUnit = roomForRentInfo.roomAreaUnits
        if (rawArea != null && rawArea > 0 && !areaUnit.isNullOrBlank()) {
            // Uses the default locale's grouping, so 1250 becomes "1,250" in a US locale.
            val formattedArea = NumberFormat.getInstance(Locale.getDefault()).format(rawArea)
            val convertedUnit = unitConverter[areaUnit.lowercase(Locale.ROOT)]
                ?: application.getString(R.string.square_feet_abbreviated)
            val areaString = application.getString(
                R.string.room_for_rent_size,
                formattedArea,
                convertedUnit
            )
            subtitleList.add(areaString.toSentenceCase())
        }

        val numberOfHousemates = roomForRentInfo.roommateCount
        if (!numberOfHousemates.isNullOrBlank() && numberOfHousemates != ZERO) {
            val housematesString = try {
                // The count is passed twice: once to choose the plural form and once to fill the
                // placeholder.
                application.resources.getQuantityString(
                    R.plurals.room_for_rent_housemates,
                    numberOfHousemates.toInt(),
                    numberOfHousemates.toInt()
                )
            } catch (e: NumberFormatException) {
                // Non-numeric counts are shown as-is in the "plus" form
                application.getString(R.string.plus_housemates, numberOfHousemates)
            }
            subtitleList.add(housematesString)
        }

        // joinToString uses ", " by default, so an area part A and a housemate part B become "A,
        // B".
        return if (subtitleList.isNotEmpty()) subtitleList.joinToString() else null
    }
}
