/*
 * Works out the data chip's status text from the query's status fragment and from a mappable item
 * taken from the primary domain parts. It always returns a ShowcaseStatusDomain, even when the
 * text is null.
 */
package com.galvedex.android.showcase.module.datachip.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.module.datachip.impl.domain.ShowcaseStatusDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class ShowcaseStatusDomainBuilder @Inject constructor() : ShowcaseSecondaryDomainPartBuilder {

    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        primaryDomainParts: List<DomainPart>?
    ): ShowcaseStatusDomain {
        val statusFragment = data?.property?.statusFragment
        // Only the first ShowcaseMappableItemDomain is used. The cast throws if its mappableItem
        // is non-null and not a HomeMapItem.
        val mappableItem = primaryDomainParts?.filterIsInstance<ShowcaseMappableItemDomain>()?.firstOrNull()?.mappableItem as HomeMapItem?

        val trueStatus = statusFragment?.attributionInfo?.trueStatus
        // The order is trueStatus when the listing flags the MLS status for highlighting, then
        // customStatus, then the chip's full value. For example, a null trueStatus with a
        // customStatus present gives customStatus.
        val status = if (
            trueStatus != null &&
            statusFragment?.listingMetadata?.mustHighlightMlsStatus == true
        ) {
            trueStatus
        } else if (mappableItem?.customStatus != null) {
            mappableItem?.customStatus
        } else {
            statusFragment?.formattedChip?.status?.fullValue
        }

        return ShowcaseStatusDomain(statusText = status)
    }
}
