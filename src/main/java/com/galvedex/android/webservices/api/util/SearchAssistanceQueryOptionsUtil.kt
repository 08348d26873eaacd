/*
 * Small extension helpers that convert app-side models into search-assistance query inputs and
 * read fields back out of query results. The input helpers map a nullable receiver to null instead
 * of failing.
 */
package com.galvedex.android.webservices.api.util

import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

fun ZGeoRect?.getBBox(): BBox? {
    // Every corner value is wrapped as present, so a non-null rectangle always sends all four
    // coordinates.
    return this?.let { bbox ->
        BBox(
            neCorner_latitude = Optional.presentIfNotNull(bbox.neCorner.latitude),
            neCorner_longitude = Optional.presentIfNotNull(bbox.neCorner.longitude),
            swCorner_latitude = Optional.presentIfNotNull(bbox.swCorner.latitude),
            swCorner_longitude = Optional.presentIfNotNull(bbox.swCorner.longitude))
    }
}

fun HomeSearchFilter?.getUserSearchContext(): UserSearchContext? {
    return this?.let {
        // Rental takes precedence over recently sold. A filter with both flags set maps to
        // FOR_RENT, and one with neither maps to FOR_SALE.
        if (it.isIncludeOnlyRental) {
            UserSearchContext.FOR_RENT
        } else {
            val isRecentlySold = it.isIncludeOnlyRecentlySold
            if (isRecentlySold) {
                UserSearchContext.SOLD
            } else {
                UserSearchContext.FOR_SALE
            }
        }
    }
}

/**
 * The generated location types share latitude and longitude fields but not a common type, so each
 * needs its own overload.
 */
fun AutocompleteQuery.Location.toZGeoPoint(): ZGeoPoint {
    return ZGeoPoint(this.latitude, this.longitude)
}

fun AutocompleteQuery.Location4.toZGeoPoint(): ZGeoPoint {
    return ZGeoPoint(this.latitude, this.longitude)
}

fun QueryUnderstandingQuery.Location1.toZGeoPoint(): ZGeoPoint {
    return ZGeoPoint(this.latitude, this.longitude)
}

fun QueryUnderstandingQuery.Location4.toZGeoPoint(): ZGeoPoint {
    return ZGeoPoint(this.latitude, this.longitude)
}

/**
 * Returns null when the request or its results are missing. It returns an empty list when no
 * ADDRESS results exist, and it drops address results that have no zpid.
 */
fun QueryUnderstandingQuery.Data.getAddressZpids(): List<Int>? {
    return zgsQueryUnderstandingRequest
        ?.results
        ?.filter { it?.type == SearchAssistanceResponseType.ADDRESS }
        ?.mapNotNull { it?.onSearchAssistanceAddressResult?.zpid }
}
