package com.galvedex.android.data

/**
 * One page of a property search: the properties, the ad, the page number, the counts, the listing
 * attributions, the logging id, and the commute area, commingling flag and price histograms when
 * the service sends them.
 */
data class PropertySearchResults(
    val container: PropertyInfoContainer,
    val adInfo: AdInfo?,
    val pageNumber: Int,
    val resultCount: SearchResultCount?,
    val disclaimerAttribution: List<SearchListingAttribution>,
    val personalizedResultLoggingId: String?,
    val commutePolygon: String? = null,
    val resultsCommingled: Boolean? = null,
    val histograms: List<HistogramRequest>? = null
)
