package com.galvedex.android.hdp.mlsattribution.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the MLS attribution hub's state from the listing attribution part of a listing page.
 */
interface MlsAttributionHubStateBuilder {
    fun build(domainResult: DomainPartResult<DomainPart>): HdpUiStateResult<MlsAttributionHubState>
}
