/*
 * Wraps an optional error code string from an error's extensions.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoErrorExtensions(
    val code: String?
)
