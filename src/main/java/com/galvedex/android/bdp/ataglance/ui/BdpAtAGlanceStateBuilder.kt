package com.galvedex.android.bdp.ataglance.ui

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface BdpAtAGlanceStateBuilder {
    /** Builds the building's at-a-glance tiles from its at-a-glance domain part. */
    fun build(domainPartResult: DomainPartResult<*>): HdpUiStateResult<AtAGlanceState>
}
