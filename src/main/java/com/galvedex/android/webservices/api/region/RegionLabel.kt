package com.galvedex.android.webservices.api.region

import com.galvedex.android.webservices.queries.zggraph.RegionQuery

/**
 * The label a region looked up by id shows as in the search filter: its name followed by its
 * parent city and state where present, e.g. "Capitol Hill, Seattle, WA". A region without a name
 * has no label.
 */
fun RegionQuery.Region.toLabel(): String? {
    val regionName = name?.takeIf { it.isNotBlank() } ?: return null
    return listOfNotNull(regionName, parentCity?.name, parentState?.name)
        .filter { it.isNotBlank() }
        .distinct()
        .joinToString(", ")
}
