/*
 * Declares how off-market query results become a PropertyDomain. One overload takes the main
 * query's property, and another takes the below-the-fold query's property plus the saved-home IDs.
 * Two further methods apply favorite and tag changes or record a failed below-the-fold query. Each
 * method receives the current PropertyDomain, which may be null. The results are nullable for all
 * but the first overload and the failure handler.
 */
package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OffMarketHubAndSpokeDomainBuilder {
    /**
     * This is the only suspending member, and its result is never null.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: HdpOffMarketHubAndSpokeQuery.Property
    ): PropertyDomain

    /**
     * The compiler tells this overload apart from the one above by the property's query type. Here
     * homeMapItem comes after propertyData, unlike in the other methods.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Property,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>
    ): PropertyDomain?

    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?
    ): PropertyDomain?

    fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain
}
