/*
 * Builds the above-the-fold details query from a map item's zpid and an optional search session
 * id.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal fun ForSaleHubAndSpokeDetailsFetcher.buildAboveTheFoldQuery(
    homeMapItem: HomeMapItem,
    searchSessionId: String?,
): Query<*> {
    // A null session id is sent as an absent variable rather than as null.
    return ForSaleHubAndSpokeHdpQuery(
        zpid = homeMapItem.zpid.toString(),
        ssid = Optional.presentIfNotNull(searchSessionId),
    )
}
