/*
 * Builds the fourth text line of a rental card: a type label followed by a localized for-rent
 * string. The building path or the property path is chosen by idType, and other types give null. A
 * property flagged as a room for rent gets its own localized string instead. Missing building or
 * property data also gives null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class RenterHubDataAreaFourBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun build(
        rental: ContactedRental
    ): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaFour(rental)
            IdType.ZPID -> getPropertyDataAreaFour(rental)
            else -> null
        }
    }

    private fun getBuildingDataAreaFour(rental: ContactedRental): String? {
        rental.building?.let { building ->
            val availableCount = building.unitSummary?.availableCount
            val bestMatchedUnitType = building.bestMatchedUnitType
            // A null or blank unit type gives null even when the building exists, so
            // availableCount alone never produces text.
            if (!bestMatchedUnitType.isNullOrBlank()) {
                val text = buildString {
                    append(bestMatchedUnitType)
                    // Adds a plural "s" only for a known positive count; for example, type
                    // "Studio" with count 3 gives "Studios " plus the for-rent string, while a
                    // count of 0 or null keeps "Studio ".
                    if (availableCount != null && availableCount > 0) {
                        append("s")
                    }
                    append(" ")
                    append(stringProvider.getString(R.string.rh_for_rent))
                }
                if (text.isNotEmpty()) return text
            }
        }
        return null
    }

    private fun getPropertyDataAreaFour(rental: ContactedRental): String? {
        rental.property?.let { property ->
            val homeType = property.homeType
            // The room-for-rent flag is checked before homeType, so such a property never shows
            // its home type.
            if (property.isRoomForRent) {
                return stringProvider.getString(R.string.rh_room_for_rent)
            } else {
                if (homeType != null) {
                    val text = buildString {
                        // homeType.value is the text shown, so that value sets the first word of
                        // the line.
                        append(homeType.value)
                        append(" ")
                        append(stringProvider.getString(R.string.rh_for_rent))
                    }
                    if (text.isNotEmpty()) return text
                }
            }
        }
        return null
    }
}
