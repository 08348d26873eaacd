/*
 * Holds one page of property search results as nine nullable fields, so any of them may be absent,
 * with equality and copy derived from these values.
 */
package com.galvedex.android.webservices.property.data

import com.galvedex.android.data.HistogramRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertySearchResultsJson(
    val ads: AdsJson?,
    val providerInfo: List<ProviderInfoJson>?,
    val pageNumber: Int?,
    val responseMetadata: ApiResponseMetadataJson?,
    val searchResults: List<SearchResultJson>?,
    val searchResultCounts: SearchResultCountJson?,
    val commutePolygon: String?,
    val resultsCommingled: Boolean?,
    val histograms: List<HistogramRequest>?
)
