/*
 * Builds an AffordabilityDomain from a finance-module GraphQL fragment together with values the
 * caller already has. build works on the monthly cost calculator fragment: it resolves the down
 * payment into both an amount and a percent, annualizes homeowners insurance, and turns the
 * monthly property tax into a yearly percent of price. It also merges the three mortgage rate
 * buckets with the loan rate from the used inputs. Small private extension helpers do these
 * null-tolerant conversions. No state is kept between calls.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.domain.DownPaymentAssistanceDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.domain.VeteransAssistanceDomain
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import javax.inject.Inject

/**
 * Anvil binds this class as the AffordabilityDomainBuilder in AppScope. The injected constructor
 * takes no dependencies.
 */
@ContributesBinding(AppScope::class)
public class AffordabilityDomainBuilderImpl @Inject constructor() : AffordabilityDomainBuilder {

    /**
     * Only financeModuleFragment is transformed. vaLoanStatus, personalizedPaymentDomain,
     * buyAbilityDomain and zipCode go into the result unchanged, and vaLoanStatus is wrapped in a
     * VeteransAssistanceDomain.
     */
    override fun build(
        financeModuleFragment: HdpFinanceModulesPropertyFragment,
        vaLoanStatus: String?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        buyAbilityDomain: BuyAbilityDomain?,
        zipCode: String?
    ): AffordabilityDomain {
        val homeAffordabilityFragment = financeModuleFragment.monthlyCostCalculatorFragment

        val homePrice = homeAffordabilityFragment.price

        val affordabilityEstimate = homeAffordabilityFragment.affordabilityEstimate

        // The raw down payment amount and percent are both read, and either can be null when
        // usedInputs or any link above it is missing.
        val rawDownPay = affordabilityEstimate?.usedInputFragment?.usedInputs?.downPaymentAmount

        val rawDownPayPercent = affordabilityEstimate?.usedInputFragment?.usedInputs?.downPaymentPercent

        // Percent mode requires a non-null percent and a preference flag that is exactly true. A
        // null or false flag means amount mode.
        val downPaymentIsByPercent = (rawDownPayPercent != null &&
            affordabilityEstimate?.usedInputFragment?.usedInputs?.isDownpaymentPreferencePercent == true)

        // In percent mode the amount is derived from percent and price. If the price is null, this
        // falls back to the raw amount even in percent mode.
        val downPay = if (downPaymentIsByPercent && homePrice != null && rawDownPayPercent != null) {
            rawDownPayPercent / 100 * homePrice
        } else {
            rawDownPay
        }

        // Derive the percent from the amount only when the amount was the user's preference
        val downPayPercent = when {
            // The stored percent is kept as is when the user chose percent.
            downPaymentIsByPercent -> rawDownPayPercent
            rawDownPay != null -> {
                // A null price, or one below 1, keeps the raw percent instead of dividing by a
                // zero or missing price.
                if (homePrice == null || homePrice < 1) {
                    rawDownPayPercent
                } else {
                    (rawDownPay / homePrice * 100)
                }
            }
            else -> rawDownPayPercent
        }

        // This is null when any link in the chain is null, because toAnnualValue passes null
        // through.
        val annualHomeInsurance = affordabilityEstimate
            ?.monthlyCostAmountsFragment
            ?.monthly?.homeownersInsurance.toAnnualValue()

        val monthlyHoa = affordabilityEstimate
            ?.monthlyCostAmountsFragment
            ?.monthly?.hoaFees

        val monthlyPropertyTax = affordabilityEstimate
            ?.monthlyCostAmountsFragment
            ?.monthly?.propertyTax

        // The price is the receiver here, so a null price yields a null rate without the tax being
        // examined.
        val propertyTaxPercent = homePrice.propertyTaxRate(monthlyPropertyTax)

        // Nullable usedInputs are passed so that the user's own loan rate can override one bucket.
        val rates = homeAffordabilityFragment
            .monthlyCostCalculatorRatesFragment.interestRateBuckets(
                affordabilityEstimate?.usedInputFragment?.usedInputs
            )

        // Both fields are null when downPaymentAssistance is null.
        val downPaymentAssistanceDomain = DownPaymentAssistanceDomain(
            resultCount = financeModuleFragment.downPaymentAssistanceFragment.downPaymentAssistance?.resultCount,
            maxAssistance = financeModuleFragment.downPaymentAssistanceFragment.downPaymentAssistance?.maxAssistance
        )

        val veteransAssistanceDomain = VeteransAssistanceDomain(
            vaLoanEligibility = vaLoanStatus
        )

        // zpid is turned into a string, and becomes null when absent. The monthly mortgage
        // insurance is read from the privateMortgageInterest field.
        return AffordabilityDomain(
            price = homePrice,
            downPaymentAmount = downPay,
            downPaymentPercent = downPayPercent,
            annualHomeInsurance = annualHomeInsurance,
            monthlyHoa = monthlyHoa,
            personalizedPaymentDomain = personalizedPaymentDomain,
            propertyTaxRate = propertyTaxPercent,
            interestRates = rates,
            downPaymentAssistanceDomain = downPaymentAssistanceDomain,
            veteransAssistanceDomain = veteransAssistanceDomain,
            monthlyPrivateMortgageInsurance = affordabilityEstimate
                ?.monthlyCostAmountsFragment?.monthly?.privateMortgageInterest,
            buyAbilityDomain = buyAbilityDomain,
            zpid = financeModuleFragment.monthlyCostCalculatorFragment.zpid?.toString(),
            zipCode = zipCode
        )
    }

    /**
     * Multiplies by 12, so 100.0 a month becomes 1200.0 a year. Null stays null.
     */
    private fun Double?.toAnnualValue(): Double? {
        return this?.let {
            it * 12
        }
    }

    /**
     * Yearly tax as a percent of price. For example, 250 a month on a price of 300000 gives 250 *
     * 12 * 100 / 300000 = 1.0. Returns null when the price is null or zero, or the tax is null.
     */
    private fun Int?.propertyTaxRate(monthlyPropertyTax: Double?): Double? {
        return this?.let {
            if (monthlyPropertyTax != null && it != 0) {
                monthlyPropertyTax * 12.0 * 100.0 / it
            } else {
                null
            }
        }
    }

    /**
     * As an expression, the when must cover every LoanTypeTerm constant. UNKNOWN__, which Apollo
     * uses for server values the client enum lacks, maps to null so that no bucket is overridden.
     */
    private fun LoanTypeTerm.asLoanType(): LoanType? {
        return when (this) {
            LoanTypeTerm.fixed30Year -> LoanType.THIRTY_YEAR_FIXED
            LoanTypeTerm.arm5 -> LoanType.FIVE_YEAR_ARM
            LoanTypeTerm.fixed15Year -> LoanType.FIFTEEN_YEAR_FIXED
            LoanTypeTerm.UNKNOWN__ -> null
        }
    }

    /**
     * Starts from up to three bucket rates, drops those that are null, then overwrites one entry
     * with the used loan's rate. For example, with buckets 30-year 6.5, 15-year null and ARM 6.0,
     * and a used loan of fixed15Year at 5.9, the result is 30-year 6.5, ARM 6.0 and 15-year 5.9. A
     * null receiver gives an empty base map.
     */
    private fun MonthlyCostCalculatorRatesFragment?.interestRateBuckets(
        usedInputs: UsedInputFragment.UsedInputs?
    ): Map<LoanType, Double> {
        val rates = mapOf(
            LoanType.THIRTY_YEAR_FIXED to this?.mortgageZHLRates?.thirtyYearFixedBucket?.rate,
            LoanType.FIFTEEN_YEAR_FIXED to this?.mortgageZHLRates?.fifteenYearFixedBucket?.rate,
            LoanType.FIVE_YEAR_ARM to this?.mortgageZHLRates?.arm5Bucket?.rate
        )
            .mapNotNull { entry ->
                entry.value?.let { entry.key to it }
            }
            .toMap()
            .toMutableMap()
        // The override happens only when the loan type maps to a LoanType and the rate is
        // non-null. An existing bucket for that type is replaced.
        val loan = usedInputs?.loan
        loan?.loanTypeTerm?.asLoanType()?.let { loanType ->
            usedInputs?.loan?.rate?.let { rate ->
                rates.put(loanType, rate.toDouble())
            }
        }
        // The mutable map is returned as a read-only Map, and it may be empty.
        return rates
    }

    companion object
}
