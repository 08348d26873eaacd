/*
 * Describes how the hub-and-spoke screen builds its PropertyDomain in stages: first the initial
 * domains from a map item, then either the loaded below-the-fold data or an error state.
 */
package com.galvedex.android.showcase.module.hubandspoke

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ShowcaseHubAndSpokeDomainBuilder {

    /**
     * Takes both a new and an existing PropertyDomain for the same map item and returns the one
     * domain to use.
     */
    fun addInitialDomains(
        homeMapItem: HomeMapItem,
        newPropertyDomain: PropertyDomain,
        existingPropertyDomain: PropertyDomain,
    ): PropertyDomain

    /**
     * Gets the exception that was thrown, so the returned domain can reflect the failed
     * below-the-fold load.
     */
    fun convertToBelowTheFoldErrorStateDomain(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    /**
     * Suspends; each query result may be null, while favorites come as map item IDs and
     * vaLoanStatus is always a non-null String.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>,
        propertyData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property?,
        communityData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaLoanStatus: String,
        zgPropertyData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty?,
    ): PropertyDomain
}
