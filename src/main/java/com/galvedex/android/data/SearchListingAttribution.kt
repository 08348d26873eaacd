package com.galvedex.android.data

import java.io.Serializable

/**
 * A data provider's disclaimer shown under the search results: the search's provider id, the
 * disclaimer text and the provider's logo URL.
 */
class SearchListingAttribution(
    val propertySearchSSID: String?,
    disclaimer: String?,
    logoUrl: String?
) : Serializable {
    val attributionText: String? = disclaimer
    val attributionLogo: String? = logoUrl
}
