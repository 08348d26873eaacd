/*
 * Saves a user's personalized-payment inputs and recalculates a property's payment estimate.
 */
package com.galvedex.android.re.ui.compose.personalizedpayment

import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * Both calls suspend and wrap their outcome in PersonalizedPaymentResult.
 */
interface PersonalizedPaymentModuleRepository {
    /**
     * Keyed by zuid rather than a property id, and typed Any?, so callers get no typed payload
     * back.
     */
    suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<Any?>

    /**
     * Keyed by zpid with the same inputs as the save; the estimate is nullable, so a result may
     * hold none.
     */
    suspend fun recalculatePayment(
        zpid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate?>
}
