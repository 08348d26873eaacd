/*
 * Declares the step that turns the facts and features domain result, a DomainPartResult, into the
 * HdpUiStateResult that the module factories take.
 */
package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface FactsAndFeaturesStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<FactsAndFeaturesDomain>
    ): HdpUiStateResult<FactsAndFeaturesState>
}
