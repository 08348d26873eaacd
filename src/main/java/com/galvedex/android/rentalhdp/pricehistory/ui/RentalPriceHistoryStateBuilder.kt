package com.galvedex.android.rentalhdp.pricehistory.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain

/**
 * Builds the rental price history state; null without a domain result.
 */
interface RentalPriceHistoryStateBuilder {
    fun build(domainPartResult: DomainPartResult<RentalPriceHistoryDomain>?): HdpUiStateResult<PriceState>?
}
