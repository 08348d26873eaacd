/*
 * Holds the rental details of a property as decoded by a Moshi generated adapter;
 * areApplicationsAccepted falls back to false when the key is absent.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyRentalJson(
    val rentalRefreshTime: Long?,
    val roomForRent: RoomForRentJson?,
    val isRoomForRent: Boolean?,
    val isBuildToRent: Boolean?,
    val areApplicationsAccepted: Boolean = false,
    val marketingTreatments: Set<String?>?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?
)
