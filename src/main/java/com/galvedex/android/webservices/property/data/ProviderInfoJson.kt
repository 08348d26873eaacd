/*
 * Three optional provider strings; with no @Json renames, each JSON key matches its property name.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderInfoJson(
    val ssid: String?,
    val disclaimer: String?,
    val providerLogo: String?
)
