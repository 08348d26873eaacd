package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeType
import com.galvedex.android.webservices.queries.zggraph.type.FeeType
import javax.inject.Inject

/**
 * Maps the server's fee type to the client's by name; a name the client does not know gives UNKNOWN.
 */
class CostFeeTypeMapper @Inject constructor() {
    fun convertToCostFeeType(type: FeeType): CostFeeType =
        CostFeeType.entries.firstOrNull { it.name == type.rawValue } ?: CostFeeType.UNKNOWN
}
