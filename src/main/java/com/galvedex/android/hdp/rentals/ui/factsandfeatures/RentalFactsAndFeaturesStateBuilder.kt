/*
 * Declares how a facts-and-features domain result becomes the matching UI state result, so callers
 * depend on this contract rather than on a concrete builder.
 */
package com.galvedex.android.hdp.rentals.ui.factsandfeatures

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds [FactsAndFeaturesState] from [FactsAndFeaturesDomain].
 */
interface RentalFactsAndFeaturesStateBuilder {

    /**
     * Receives the wrapped domain result rather than bare data, so implementations map its outcome
     * as well as its content.
     */
    fun build(domainPartResult: DomainPartResult<FactsAndFeaturesDomain>): HdpUiStateResult<FactsAndFeaturesState>
}
