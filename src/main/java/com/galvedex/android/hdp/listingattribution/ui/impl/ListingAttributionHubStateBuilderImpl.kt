/*
 * Turns the listing attribution domain result into the hub UI state, handing each text field to
 * ListingAttributionStateBuilderImpl to build.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingAttributionHubStateBuilderImpl @Inject constructor(
    private val listingAttributionStateBuilderImpl: ListingAttributionStateBuilderImpl
) : ListingAttributionHubStateBuilder {

    /**
     * toHdpUiStateResult runs the lambda on the domain value. The provider logo passes through
     * unchanged as the icon url. The listed-by and source fields become null when their inputs are
     * null, while the additional source lines are always a list.
     */
    override fun build(domainResult: DomainPartResult<ListingAttributionDomain>): HdpUiStateResult<ListingAttributionHubState> {
        return domainResult.toHdpUiStateResult {
            ListingAttributionHubState(
                listedByLines = listingAttributionStateBuilderImpl.buildListedByLines(it.listedBy),
                sourceText = listingAttributionStateBuilderImpl.buildSourceText(it.mlsName, it.mlsId),
                sourceIconUrl = it.providerLogo,
                additionalSourceLines = listingAttributionStateBuilderImpl.buildAdditionalSourceLines(it)
            )
        }
    }
}
