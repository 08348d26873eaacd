/*
 * Holds a text value in full and abbreviated forms, either of which may be null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsiveString(
        val fullValue: String?,
        val abbreviatedValue: String?
)
