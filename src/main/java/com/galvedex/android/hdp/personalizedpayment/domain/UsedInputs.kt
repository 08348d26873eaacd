/*
 * The inputs the estimate was calculated with: the credit score range, the down payment as an
 * amount and as a percentage, and whether they come from the user's financial profile.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import java.io.Serializable

data class UsedInputs(
    val creditScore: CreditScore?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val fromFinancialProfile: Boolean?,
) : Serializable {

    data class CreditScore(
        val creditScoreMax: Int?,
        val creditScoreMin: Int?,
        val rangeType: CreditScoreRangeType?,
    ) : Serializable
}
