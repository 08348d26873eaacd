/*
 * Declares the contract that maps the income-restricted domain part into its section's UI state.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain

/** Builds the income-restricted section's state from its domain part. */
interface IncomeRestrictedStateBuilder {
    /**
     * Both the input and the output stay wrapped in result types.
     */
    fun build(domain: DomainPartResult<IncomeRestrictedDomain>): HdpUiStateResult<IncomeRestrictedState>
}
