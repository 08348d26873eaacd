package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * @param phrases A list of insight phrases.
 * @param modelId An optional model id.
 * @param treatmentId An optional treatment id.
 */
@JsonClass(generateAdapter = true)
public data class Insights(
    val phrases: List<String>?,
    val modelId: String?,
    val treatmentId: String?,
)
