/*
 * Container for a nullable list of Insights entries.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsights(
    val insights: List<Insights>?
)
