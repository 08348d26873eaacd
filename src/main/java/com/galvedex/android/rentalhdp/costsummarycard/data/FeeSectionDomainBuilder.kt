package com.galvedex.android.rentalhdp.costsummarycard.data

import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeSectionDomain

/**
 * Converts a fee section fragment to its domain.
 */
interface FeeSectionDomainBuilder {
    fun convertToDomain(data: FeeSectionFragment?): FeeSectionDomain?
}
