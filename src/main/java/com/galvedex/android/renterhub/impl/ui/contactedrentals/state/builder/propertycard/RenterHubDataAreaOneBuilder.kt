/*
 * Builds the first text line of a rental card. An off-market rental shows a localized off-market
 * string. Otherwise the line is a dollar price, chosen by idType, from the property price or the
 * building's unit price range. Other id types and missing data give null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.isOffMarket
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class RenterHubDataAreaOneBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun build(
        rental: ContactedRental
    ): String? {
        // 1. Off-market rentals show 'off market'
        if (rental.isOffMarket) return stringProvider.getString(R.string.rh_off_market)
        // 2. Split IF flow to building vs property
        return when (rental.idType) {
            IdType.LOT_ID -> getDataAreaOneFromBuildingProperty(rental)
            // toInt truncates any fraction and adds no digit grouping, so a price of 1850.99
            // becomes "$1850".
            IdType.ZPID -> rental.property?.price?.let { price -> "$" + price.toInt() }
            else -> null
        }
    }

    private fun getDataAreaOneFromBuildingProperty(rental: ContactedRental): String? {
        rental.building?.unitSummary?.let { unit ->
            // 1. Has both min & max price
            if (unit.minPrice != null && unit.maxPrice != null) {
                // Equal bounds fall through to the single-price case: min and max of 1200 give
                // "$1200", while 1200 and 1500 give "$1200 - $1500".
                if (unit.minPrice != unit.maxPrice) {
                    return "$${unit.minPrice} - $${unit.maxPrice}"
                }
            }
            // 2. Has min price
            if (unit.minPrice != null) {
                // Also reached when the max is missing, so only the min is shown; a missing min
                // gives null.
                return "$" + unit.minPrice
            }
        }
        return null
    }
}
