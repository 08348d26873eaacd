package com.galvedex.android.hdp.mlsattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubState
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import javax.inject.Inject

/**
 * Takes the provider's logo and the MLS's disclaimer from the listing attribution part; a blank
 * value counts as none. Loading and errors pass through, so the module draws nothing for them.
 */
@ContributesBinding(AppScope::class)
class MlsAttributionHubStateBuilderImpl @Inject constructor() : MlsAttributionHubStateBuilder {
    override fun build(domainResult: DomainPartResult<DomainPart>): HdpUiStateResult<MlsAttributionHubState> =
        domainResult.toHdpUiStateResult { part ->
            val attribution = part as? ListingAttributionDomain
            MlsAttributionHubState(
                providerLogoUrl = attribution?.providerLogo?.takeIf { it.isNotBlank() },
                mlsDisclaimer = attribution?.mlsDisclaimer?.takeIf { it.isNotBlank() },
            )
        }
}
