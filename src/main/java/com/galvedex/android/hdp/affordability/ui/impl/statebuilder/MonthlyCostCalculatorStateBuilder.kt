/*
 * Turns a MonthlyCostCalculatorInputs into a MonthlyCostCalculatorState of formatted monthly line
 * items and their total. build works out principal and interest, home insurance, property taxes,
 * PMI, HOA and utilities, then sums them after rounding each to a whole number.
 * getPrincipalAndInterest runs once in build and again inside getMonthlyPMI, which needs the loan
 * amount to find loan-to-value. Nothing is cached between calls, and the only state the class
 * holds is the injected CurrencyFormatter.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.PmiOverrideKey
import com.galvedex.android.hdp.affordability.ui.impl.extensions.percentageToRate
import com.galvedex.android.hdp.affordability.ui.impl.extensions.toPaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.extensions.toPercentage
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PMIBucket
import com.galvedex.android.hdp.affordability.ui.impl.state.PrincipalAndInterest
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class MonthlyCostCalculatorStateBuilder @Inject constructor(
    private val currencyFormatter: CurrencyFormatter
) {
    fun build(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs
    ): MonthlyCostCalculatorState {
        val principalAndInterest = getPrincipalAndInterest(
            monthlyCostCalculatorInputs
        )
        // Without an annual premium, monthly insurance is estimated at 0.05% of the price
        val monthlyHomeInsurance = monthlyCostCalculatorInputs.annualHomeInsurance?.div(12)
            ?: (monthlyCostCalculatorInputs.price * 0.0005)
        // The annual tax rate is applied to the price and split over 12 months. A null rate gives
        // zero taxes.
        val monthlyPropertyTaxes =
            monthlyCostCalculatorInputs.price * (monthlyCostCalculatorInputs.propertyTaxRate
                ?: 0.0).percentageToRate() / 12
        val monthlyPmi = getMonthlyPMI(monthlyCostCalculatorInputs, monthlyCostCalculatorInputs)
        val monthlyHoa = monthlyCostCalculatorInputs.monthlyHoa ?: 0.0
        val monthlyUtilities = getMonthlyUtilities(monthlyCostCalculatorInputs)

        // Each item is rounded before summing, so the total can differ from the sum of the
        // unrounded line items: 100.4 and 100.4 give 200, not 201. roundToInt throws if any term
        // is NaN.
        val totalAmount = principalAndInterest.monthlyPayment.roundToInt() +
                monthlyHomeInsurance.roundToInt() +
                monthlyPmi.roundToInt() +
                monthlyPropertyTaxes.roundToInt() +
                monthlyHoa.roundToInt() +
                monthlyUtilities.roundToInt()
        return MonthlyCostCalculatorState(
            price = monthlyCostCalculatorInputs.price,
            monthlyPayment = totalAmount.toDouble().toPaymentLineItem(currencyFormatter),
            principalAndInterest = principalAndInterest.monthlyPayment.toPaymentLineItem(
                currencyFormatter
            ),
            privateMortgageInsurance = monthlyPmi.toPaymentLineItem(currencyFormatter),
            propertyTaxes = monthlyPropertyTaxes.toPaymentLineItem(currencyFormatter),
            monthlyHoa = monthlyHoa.toPaymentLineItem(currencyFormatter),
            monthlyHomeInsurance = monthlyHomeInsurance.toPaymentLineItem(currencyFormatter),
            monthlyUtilities = monthlyUtilities.toPaymentLineItem(currencyFormatter)
        )
    }

    /**
     * Computes the down payment, the loan amount and the amortized monthly payment over the loan
     * type's term.
     */
    private fun getPrincipalAndInterest(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs
    ): PrincipalAndInterest {
        // An explicit down payment amount wins. Otherwise the percent, or 20 when it is unset, is
        // applied to the price. Elvis binds more loosely than multiplication, so only the percent
        // branch is multiplied by price.
        val downPayment =
            monthlyCostCalculatorInputs.downPaymentAmount
                ?: (monthlyCostCalculatorInputs.downPaymentPercent
                    ?: 20.0).percentageToRate() * monthlyCostCalculatorInputs.price
        val loanAmount = monthlyCostCalculatorInputs.price - downPayment
        val loanTermInMonths = monthlyCostCalculatorInputs.loanType.loanTermInMonths
        // Monthly rate; falls back to 6.25% annual when no rate is set for the loan type
        val monthlyInterstRate = 0.0.coerceAtLeast(
            (monthlyCostCalculatorInputs.interestRates[monthlyCostCalculatorInputs.loanType]
                ?: 6.25).percentageToRate().let {
                it / 12
            }
        )
        // The rate was clamped at zero above, so negative rates also land here. A zero rate would
        // turn the formula below into 0/0, so the loan is split evenly: 360000 over 360 months is
        // 1000.
        val monthlyPayment = if (monthlyInterstRate == 0.0) {
            loanAmount / loanTermInMonths
        } else {
            // This is P·r·(1+r)^n / ((1+r)^n − 1). For 400000 with r = 0.005 and n = 360,
            // (1.005)^360 ≈ 6.0226, which gives about 2398.20 a month.
            loanAmount * (monthlyInterstRate * (1 + monthlyInterstRate).pow(loanTermInMonths)) / (
                    (
                            1 + monthlyInterstRate
                            ).pow(
                            loanTermInMonths
                        ) - 1
                    )
        }
        return PrincipalAndInterest(
            monthlyPayment = monthlyPayment,
            downPaymentAmount = downPayment,
            loanAmount = loanAmount
        )
    }

    /**
     * Returns zero when PMI is excluded. Otherwise a stored override for this price, down payment
     * amount and loan type wins over the estimate. The second parameter only feeds the loan amount
     * calculation.
     */
    private fun getMonthlyPMI(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
        overrideInputsToCalculateLTV: MonthlyCostCalculatorInputs
    ): Double {
        val monthlyPmi = if (monthlyCostCalculatorInputs.shouldIncludePmi) {
            // The key holds the nullable downPaymentAmount as given. When the down payment comes
            // from a percent, the lookup uses a null amount.
            monthlyCostCalculatorInputs.pmiOverrides[PmiOverrideKey(
                price = monthlyCostCalculatorInputs.price,
                downPaymentAmount = monthlyCostCalculatorInputs.downPaymentAmount,
                loanType = monthlyCostCalculatorInputs.loanType
            )] ?: run {
                val principalAndInterest = getPrincipalAndInterest(overrideInputsToCalculateLTV)
                // Loan-to-value is the loan amount over the price. For example, 320000 borrowed on
                // 400000 is a ratio of 0.8 before toPercentage.
                val ltv = (principalAndInterest.loanAmount / monthlyCostCalculatorInputs.price).toPercentage()
                val bucket = PMIBucket.fromLTV(ltv)
                // This when has no else and is used as an expression, so it covers every LoanType.
                // A new loan type will not compile until it is mapped here.
                val pmiPercentage = when (monthlyCostCalculatorInputs.loanType) {
                    LoanType.THIRTY_YEAR_FIXED,
                    LoanType.FIFTEEN_YEAR_FIXED -> bucket.fixedRate

                    LoanType.FIVE_YEAR_ARM -> bucket.variableRate
                }
                // The bucket value is multiplied as is by the loan amount and divided by 12 to
                // give a monthly figure.
                pmiPercentage * principalAndInterest.loanAmount / 12
            }
        } else {
            0.0
        }
        return monthlyPmi
    }

    /**
     * This is a plain sum of the four utility inputs, and none of them is nullable here.
     */
    private fun getMonthlyUtilities(monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs) =
        monthlyCostCalculatorInputs.water +
                monthlyCostCalculatorInputs.gas +
                monthlyCostCalculatorInputs.electric +
                monthlyCostCalculatorInputs.internet

    companion object
}
