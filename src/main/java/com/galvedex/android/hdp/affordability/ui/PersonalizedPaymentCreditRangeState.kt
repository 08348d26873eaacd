/*
 * Holds display state for choosing a credit score range; every field may be null.
 */
package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

data class PersonalizedPaymentCreditRangeState(
    val creditRangeTitle: String?,
    val creditRangeToolTipState: LinkTooltip?,
    val creditRanges: List<CreditRangeTypeState>?,
    val selectedRange: CreditScoreRangeType?
)
