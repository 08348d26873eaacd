/*
 * Holds one property with its co-shopping info and tracked-home user data, all nullable, for
 * Moshi-generated JSON conversion.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PropertyJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTrackerPropertyJson(
    val coShoppingInfo: CoshoppingInfoJson?,

    val property: PropertyJson?,

    val trackedHomeUserData: TrackedHomeUserDataJson?
)
