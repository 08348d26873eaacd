package com.galvedex.android.rentalhdp.ataglance.ui

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain

/**
 * Maps the rental's at-a-glance facts result to the at-a-glance tiles' state result.
 */
interface RentalAtAGlanceStateBuilder {
    fun build(domainPartResult: DomainPartResult<RentalAtAGlanceDomain>): HdpUiStateResult<AtAGlanceState>
}
