package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the at-a-glance tiles of the for-sale HDP from its at-a-glance domain part.
 */
interface ForSaleAtAGlanceStateBuilder {
    fun build(domainResult: DomainPartResult<DomainPart>): HdpUiStateResult<AtAGlanceState>
}
