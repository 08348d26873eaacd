/*
 * Builds the above-the-fold Apollo query object for one listing without sending it; the caller is
 * left to execute the returned query.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchAboveTheFoldResult(
    item: HomeMapItem,
    ssid: String?,
    isMppNonImxGalleryEnabled: Boolean,
    includeOfferAdvisorData: Boolean
): Query<ForSaleHubAndSpokeHdpQuery.Data> {
    // A null ssid becomes an absent variable and is left out of the request, whereas both flags
    // are always sent, even when false.
    return ForSaleHubAndSpokeHdpQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        isMppNonImxGalleryEnabled = Optional.present(isMppNonImxGalleryEnabled),
        includeOfferAdvisorData = Optional.present(includeOfferAdvisorData)
    )
}
