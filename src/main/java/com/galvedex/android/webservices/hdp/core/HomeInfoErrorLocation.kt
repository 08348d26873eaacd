/*
 * A position with an optional line and an optional column number.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoErrorLocation(
    val line: Int?,
    val column: Int?
)
