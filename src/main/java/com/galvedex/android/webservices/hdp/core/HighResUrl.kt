/*
 * Wraps one required URL string read from JSON.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighResUrl(
    val url: String
)
