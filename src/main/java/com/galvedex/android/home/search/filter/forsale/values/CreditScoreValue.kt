package com.galvedex.android.home.search.filter.forsale.values

import androidx.annotation.StringRes
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.home.search.filter.forsale.R

/**
 * The credit score ranges of the monthly-cost filters, lowest first, each with its label.
 */
enum class CreditScoreValue(
    val financialResumeCreditScore: FinancialResumeCreditScore,
    @StringRes val descriptionId: Int,
) {
    CS_579_AND_BELOW(FinancialResumeCreditScore.CS_579_AND_BELOW, R.string.buyability_inline_enrollment_credit_score_579_below),
    CS_580_619(FinancialResumeCreditScore.CS_580_619, R.string.buyability_inline_enrollment_credit_score_580_619),
    CS_620_659(FinancialResumeCreditScore.CS_620_659, R.string.buyability_inline_enrollment_credit_score_620_659),
    CS_660_719(FinancialResumeCreditScore.CS_660_719, R.string.buyability_inline_enrollment_credit_score_660_719),
    CS_720_AND_ABOVE(FinancialResumeCreditScore.CS_720_AND_ABOVE, R.string.buyability_inline_enrollment_credit_score_720_above);

    companion object {
        /**
         * The index of the range [creditScore] names; no range gives index 0.
         */
        fun indexOfValue(creditScore: FinancialResumeCreditScore?): Int =
            entries.indexOfFirst { it.financialResumeCreditScore == creditScore }.coerceAtLeast(0)
    }
}
