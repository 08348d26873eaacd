package com.galvedex.android.hdp.commuter.ui

import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.state.CommuterHubState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Maps the commute domain result to the commute hub's state result.
 */
interface CommuterStateBuilder {
    fun build(domainResult: DomainPartResult<CommuterDomain>): HdpUiStateResult<CommuterHubState>
}
