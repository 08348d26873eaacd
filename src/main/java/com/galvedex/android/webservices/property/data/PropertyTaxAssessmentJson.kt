/*
 * Holds a nullable assessed tax value and its assessment year as text.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyTaxAssessmentJson(
    val taxAssessedValue: Int?,
    val taxAssessmentYear: String?
)
