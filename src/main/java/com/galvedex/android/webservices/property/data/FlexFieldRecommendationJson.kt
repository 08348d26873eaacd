package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * A flex field the service recommends for a property's list card.
 */
@JsonClass(generateAdapter = true)
data class FlexFieldRecommendationJson(
    val displayString: String?,
    val contentType: FlexFieldTypeJson?,
)
