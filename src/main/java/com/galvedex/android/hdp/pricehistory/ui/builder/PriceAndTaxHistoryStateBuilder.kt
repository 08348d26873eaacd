/*
 * Defines how the price and tax history hub domain part result becomes its UI state result; the
 * non-null return means every input maps to some state result.
 */
package com.galvedex.android.hdp.pricehistory.ui.builder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState

interface PriceAndTaxHistoryStateBuilder {
    fun build(domainPartResult: DomainPartResult<PriceAndTaxHistoryHubDomain>): HdpUiStateResult<PriceAndTaxHistoryState>
}
