/*
 * Converts financial resume values between a stored entity, a graph query profile and the shared
 * FinancialResumeData model. Reading from the entity infers the negative-outcome flag from any
 * zero amount. Reading from the profile and writing to the entity both force all four amounts to
 * zero when the flag is set, so a negative outcome written to storage reads back as negative.
 * Completion comes from a non-null max list amount for the entity, and from a present summary plus
 * COMPLETE enrollment for the profile.
 */
package com.galvedex.android.financialresumedata.impl

import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.financialresumedata.FinancialResumeData
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeEntity
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

internal object FinancialResumeDataConverters {
    /**
     * Completion depends only on maxListBuyAbility; for example, a max list amount of 300000 with
     * the other amounts null reads as complete and not negative.
     */
    fun toFinancialResumeData(entity: FinancialResumeEntity): FinancialResumeData = with(entity) {
        val downPayment = downPayment
        val creditScore = creditScore

        // A single zero amount is enough; for example, a max list amount of 0 with the rest at
        // 250000 gives true. Null amounts never count as zero, so an entity with no amounts is not
        // negative.
        val isNegativeOutcome =
            maxListBuyAbility == 0 ||
                maxMonthlyBuyAbility == 0 ||
                targetListBuyAbility == 0 ||
                targetMonthlyBuyAbility == 0

        FinancialResumeData(
            downPayment = downPayment,
            creditScore = creditScore,
            isBuyAbilityComplete = maxListBuyAbility != null,
            isNegativeOutcome = isNegativeOutcome,
            targetListBuyAbility = targetListBuyAbility,
            targetMonthlyBuyAbility = targetMonthlyBuyAbility,
            maxListBuyAbility = maxListBuyAbility,
            maxMonthlyBuyAbility = maxMonthlyBuyAbility,
        )
    }

    /**
     * Transform outcome values to zero out fields when hasNegativeOutcome is true
     */
    fun toFinancialResumeData(profile: FinancialProfileQuery.FinancialProfileV2): FinancialResumeData = with(profile) {
        // A missing computed block or summary is treated as no negative outcome.
        val isNegativeOutcome = computed?.buyAbilityReportSummary?.hasNegativeOutcome ?: false

        // A missing down payment becomes 0. Amounts pass through toInt, and a missing summary,
        // target, max or price part leaves that amount null unless the outcome is negative.
        FinancialResumeData(
            downPayment = selfReportedDownPayment?.valueAsDollarAmount ?: 0,
            creditScore = selfReportedCreditScoreRange?.categoryName?.toFinancialResumeCreditScore(),
            isBuyAbilityComplete = (computed?.buyAbilityReportSummary != null) &&
                (buyAbilityEnrollmentStatus == BuyAbilityEnrollmentStatus.COMPLETE),
            isNegativeOutcome = isNegativeOutcome,
            targetListBuyAbility =
                if (isNegativeOutcome) 0 else computed?.buyAbilityReportSummary?.targetBuyAbility?.price?.toInt(),
            targetMonthlyBuyAbility =
                if (isNegativeOutcome) 0 else computed?.buyAbilityReportSummary?.targetBuyAbility?.monthlyPayment?.toInt(),
            maxListBuyAbility =
                if (isNegativeOutcome) 0 else computed?.buyAbilityReportSummary?.maxBuyAbility?.price?.toInt(),
            maxMonthlyBuyAbility =
                if (isNegativeOutcome) 0 else computed?.buyAbilityReportSummary?.maxBuyAbility?.monthlyPayment?.toInt(),
        )
    }

    /**
     * Transform outcome values to zero out fields when isNegativeOutcome is true before saving to database
     */
    fun toFinancialResumeEntity(data: FinancialResumeData, zuid: String): FinancialResumeEntity = with(data) {
        // The down payment and credit score are copied even for a negative outcome; only the four
        // amounts are zeroed.
        FinancialResumeEntity(
            userId = zuid,
            downPayment = downPayment,
            creditScore = creditScore,
            targetListBuyAbility = if (isNegativeOutcome) 0 else targetListBuyAbility,
            targetMonthlyBuyAbility = if (isNegativeOutcome) 0 else targetMonthlyBuyAbility,
            maxListBuyAbility = if (isNegativeOutcome) 0 else maxListBuyAbility,
            maxMonthlyBuyAbility = if (isNegativeOutcome) 0 else maxMonthlyBuyAbility,
        )
    }

    /**
     * Only the five listed graph ranges map to a band; any other value leaves creditScore null.
     */
    fun CreditScoreRangeType.toFinancialResumeCreditScore(): FinancialResumeCreditScore? =
        when (this) {
            CreditScoreRangeType.BAD -> FinancialResumeCreditScore.CS_579_AND_BELOW
            CreditScoreRangeType.POOR -> FinancialResumeCreditScore.CS_580_619
            CreditScoreRangeType.AVERAGE -> FinancialResumeCreditScore.CS_620_659
            CreditScoreRangeType.GOOD -> FinancialResumeCreditScore.CS_660_719
            CreditScoreRangeType.EXCELLENT -> FinancialResumeCreditScore.CS_720_AND_ABOVE
            else -> null // Any other range has no matching credit score
        }
}
