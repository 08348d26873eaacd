/*
 * Describes how the hub-and-spoke screen turns the below-the-fold query into domain part results:
 * the loading placeholders, the built parts on success, or the error state.
 */
package com.galvedex.android.showcase.module.hubandspoke

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ShowcaseHubAndSpokeDomainBuilder {

    /**
     * Builds the below-the-fold domain parts from the query data; empty when the property domain
     * or the query's property is missing.
     */
    suspend fun asSuccess(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>,
        belowTheFoldData: ShowcaseHubAndSpokeBelowTheFoldQuery.Data,
    ): List<DomainPart>

    /** Loading results for every below-the-fold part. */
    fun asLoading(): Map<String, DomainPartResult<DomainPart>>

    /** Error results carrying [exception] for every below-the-fold part. */
    fun asError(exception: Exception): Map<String, DomainPartResult<DomainPart>>
}
