package com.galvedex.android.rentals.bath

import android.app.Application
import com.galvedex.android.rentals.bath.impl.R
import javax.inject.Inject

/**
 * The bathroom count of a rental's property card from its split counts: three-quarter baths
 * count as full baths and quarter baths as half baths, e.g. (2, 0, 1, 0) gives
 * "2 Full bath, 1 Half bath". A half part is left out when there are no half baths.
 */
class PropertyCardBathroomCountStringBuilder @Inject constructor(
    private val application: Application,
) {

    fun build(
        fullBaths: Int,
        threeQuarterBaths: Int,
        halfBaths: Int,
        quarterBaths: Int,
        isAbbreviated: Boolean = false,
    ): String {
        val full = fullBaths + threeQuarterBaths
        val half = halfBaths + quarterBaths
        val parts = mutableListOf<String>()
        if (full > 0 || half == 0) {
            parts.add("$full ${label(full, R.plurals.full_bath, R.string.full_bath_ab, isAbbreviated)}")
        }
        if (half > 0) {
            parts.add("$half ${label(half, R.plurals.half_bath, R.string.half_bath_ab, isAbbreviated)}")
        }
        return parts.joinToString(", ")
    }

    private fun label(count: Int, pluralsId: Int, abbreviationId: Int, isAbbreviated: Boolean): String =
        if (isAbbreviated) {
            application.getString(abbreviationId)
        } else {
            application.resources.getQuantityString(pluralsId, count)
        }
}
