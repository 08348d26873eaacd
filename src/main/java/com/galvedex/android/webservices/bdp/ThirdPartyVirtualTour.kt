/*
 * Describes one third-party virtual tour: an approval flag, provider key and name, three URLs and
 * a label, all nullable.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyVirtualTour(
    val approved: Boolean?,
    val providerKey: String?,
    val providerName: String?,
    val staticUrl: String?,
    val lightboxUrl: String?,
    val externalUrl: String?,
    val label: String?
)
