/*
 * The contract for turning an offer advisor domain result, whose value may be null, into a UI
 * state result.
 */
package com.galvedex.android.hdp.offeradvisor.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

interface OfferAdvisorStateBuilder {
    fun build(domainPartResult: DomainPartResult<OfferAdvisorDomain?>): HdpUiStateResult<OfferAdvisorState>
}
