package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * A call to action the service recommends for a property: its label and its type.
 */
@JsonClass(generateAdapter = true)
data class CtaRecommendationJson(
    val displayString: String?,
    val contentType: CtaTypeJson?,
)
