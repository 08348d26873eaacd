package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

/**
 * The for-sale page's collections experience, asking for for-sale collections only (the rental page asks "zFRHDP"
 * for rentals).
 */
private const val FOR_SALE_HDP_COLLECTIONS_EXPERIENCE_ID = "zFSHDP"

/**
 * A null searchSessionId is left absent from the query variables.
 */
internal fun ForSaleHubAndSpokeDetailsFetcher.buildCollectionsQuery(
    homeMapItem: HomeMapItem,
    searchSessionId: String?,
): Query<*> {
    return ForSaleHubAndSpokeHdpCollectionsQuery(
        zpid = homeMapItem.zpid.toString(),
        ssid = Optional.presentIfNotNull(searchSessionId),
        cExperienceId = FOR_SALE_HDP_COLLECTIONS_EXPERIENCE_ID,
        contentTypes = Optional.present(listOf(CollectionContentType.FOR_SALE)),
    )
}
