package com.galvedex.android.rentalhdp.costsummarycard.data

import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostDomain

/**
 * Converts a cost fragment to its domain.
 */
interface CostDomainBuilder {
    fun convertToDomain(data: CostFragment?): CostDomain?
}
