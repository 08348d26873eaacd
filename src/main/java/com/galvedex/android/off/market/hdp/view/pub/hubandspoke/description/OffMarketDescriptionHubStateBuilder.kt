package com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description

import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the off-market page's description hub state from the description part, the user's tags
 * on the home and whether it is saved.
 */
interface OffMarketDescriptionHubStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<DescriptionHubDomain>,
        userTags: List<String>?,
        isFavorite: Boolean,
        titleStringResource: Int?,
        isRecentlySold: Boolean,
    ): HdpUiStateResult<DescriptionHubState>
}
