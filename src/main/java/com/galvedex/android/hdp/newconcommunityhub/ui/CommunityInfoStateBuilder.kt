/*
 * Contract for mapping a community info domain result to UI state; the implementation returns null
 * when a successful result has no name.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain

interface CommunityInfoStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<CommunityInfoDomain>
    ): HdpUiStateResult<CommunityInfoState>?
}
