/*
 * Builds the collections query for one listing without executing it, pairing the zpid and optional
 * ssid with fixed request settings.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchCollectionsResponse(
    item: HomeMapItem,
    ssid: String?
): Query<ForSaleHubAndSpokeHdpCollectionsQuery.Data> {
    // The client id is a fixed literal and the content types always hold exactly one for-sale
    // entry; a null ssid is omitted.
    return ForSaleHubAndSpokeHdpCollectionsQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        clientId = "zFSHDP",
        contentTypes = Optional.present(listOf(CollectionContentType.FOR_SALE))
    )
}
