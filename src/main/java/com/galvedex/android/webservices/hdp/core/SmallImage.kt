/*
 * Holds an image URL and its subject type, both optional, for JSON mapping.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallImage(
    val url: String?,
    val subjectType: String?
)
