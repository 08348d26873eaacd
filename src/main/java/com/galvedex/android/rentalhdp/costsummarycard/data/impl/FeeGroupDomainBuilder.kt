/*
 * Maps one fee group from a fee section fragment, converting its type to the domain enum and each
 * of its fees through FeeDomainBuilder in list order.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeGroupType
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeGroupDomain
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType
import javax.inject.Inject

class FeeGroupDomainBuilder @Inject constructor(
    private val feeDomainBuilder: FeeDomainBuilder
) {
    fun convertToDomain(feeGroup: FeeSectionFragment.FeeGroup): FeeGroupDomain {
        return FeeGroupDomain(
            type = toCostFeeGroupType(feeGroup.type),
            displayName = feeGroup.displayName,
            feeList = feeGroup.fees.map {
                feeDomainBuilder.convertToDomain(it.feeFragment)
            }
        )
    }

    /**
     * Only OPTIONAL, REQUIRED and UNGROUPED have domain counterparts. Any other FeeGroupType value
     * maps to UNKNOWN instead of failing.
     */
    private fun toCostFeeGroupType(feeGroupType: FeeGroupType): CostFeeGroupType {
        return when (feeGroupType) {
            FeeGroupType.OPTIONAL -> CostFeeGroupType.OPTIONAL
            FeeGroupType.REQUIRED -> CostFeeGroupType.REQUIRED
            FeeGroupType.UNGROUPED -> CostFeeGroupType.UNGROUPED
            else -> CostFeeGroupType.UNKNOWN
        }
    }
}
