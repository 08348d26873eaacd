/*
 * Holds one ad parameter as an optional key and an optional value.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsParamJson(
    val key: String?,
    val value: String?
)
