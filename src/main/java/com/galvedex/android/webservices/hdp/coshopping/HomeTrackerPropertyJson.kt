/*
 * Holds a property and its tracked-home user data as read from JSON, and either part may be null.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.property.data.PropertyJson

@JsonClass(generateAdapter = true)
data class HomeTrackerPropertyJson(
    val property: PropertyJson?,
    val trackedHomeUserData: TrackedHomeUserDataJson?
)
