/*
 * Carries the outcome of resolving a search query: a required status, plus optional regions,
 * filters, view hints, and point-of-interest and school ids. Every other field defaults to null or
 * false.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

data class SemanticResult(
    val queryResolutionStatus: SemanticResultStatus,

    val regions: List<SemanticResultRegion>? = null,

    val searchFilterParameters: List<SearchFilterParameter>? = null,

    val nearMe: Boolean = false,

    val viewLatitudeDelta: Double? = null,

    val poiBounds: ZGeoRect? = null,

    val poiIds: List<String>? = null,
    val poiDisplayIds: List<String>? = null,
    val schoolIds: List<String>? = null,
    val schoolDistrictIds: List<String>? = null,
    val schoolDisplayIds: List<String>? = null,
    val schoolDistrictDisplayIds: List<String>? = null,
    val isNotFhaCompliant: Boolean = false
)
