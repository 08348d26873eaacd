/*
 * Holds the inputs of a query-understanding request. address and location have no default and must
 * be passed, though either may be null. Every other field defaults to null, false or MANUAL, so
 * callers name only what they know. The private fields are hidden from outside code, yet they
 * still take part in the generated equals, hashCode, copy and toString.
 */
package com.galvedex.android.webservices.api.queryunderstanding

import com.galvedex.android.data.ZPlace
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQuerySource
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

data class QueryUnderstandingApiInput(
    val address: String?,
    private val location: ZGeoPoint?,
    private val satelliteStreetViewParams: Map<String, String>? = null,
    private val regionId: Int? = null,
    private val viewState: String? = null,
    private val viewCity: String? = null,
    private val viewZip: String? = null,
    val userLat: Double? = null,
    val userLon: Double? = null,
    val priorSearches: String? = null,
    private val userState: String? = null,
    private val userZip: String? = null,
    private val driveDestination: ZPlace? = null,
    val multiRegion: String? = null,
    val viewPort: BBox? = null,
    val searchContext: UserSearchContext? = null,
    val addSemanticRegions: Boolean = false,
    val querySource: SearchAssistanceQuerySource = SearchAssistanceQuerySource.MANUAL,
)
