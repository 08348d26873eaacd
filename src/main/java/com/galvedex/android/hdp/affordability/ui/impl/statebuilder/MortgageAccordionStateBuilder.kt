/*
 * Builds the state of a mortgage breakdown accordion from the raw calculator inputs and an already
 * computed MonthlyCostCalculatorState, so that state must exist before build is called. Monthly
 * amounts such as taxes, PMI, insurance and the utilities total are read from the state. Editable
 * fields such as price, rate, down payment and bills are taken straight from the inputs. The
 * utilities state is built first because both the title list and the returned state use it. Every
 * error field starts as null, and every title's toggle is an empty lambda.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.extensions.roundDecimals
import com.galvedex.android.hdp.affordability.ui.impl.extensions.toPaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.state.AccordionType
import com.galvedex.android.hdp.affordability.ui.impl.state.HoaFeesState
import com.galvedex.android.hdp.affordability.ui.impl.state.HomeInsuranceState
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionState
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionTitle
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageInsuranceState
import com.galvedex.android.hdp.affordability.ui.impl.state.PrincipalAndInterestState
import com.galvedex.android.hdp.affordability.ui.impl.state.PropertyTaxesState
import com.galvedex.android.hdp.affordability.ui.impl.state.UtilitiesState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

class MortgageAccordionStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter
) {
    fun build(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
        monthlyCostCalculatorState: MonthlyCostCalculatorState
    ): MortgageAccordionState {
        // This is built once and shared. The utilities title reads its total to choose between an
        // amount and the not_included text.
        val utilitiesState =
            buildUtilitiesState(monthlyCostCalculatorInputs, monthlyCostCalculatorState)
        return MortgageAccordionState(
            titles = buildTitleStateList(
                monthlyCostCalculatorState,
                utilitiesState
            ),
            principalAndInterestState = buildPrincipalAndInterestState(monthlyCostCalculatorInputs),
            mortgageInsuranceState = MortgageInsuranceState(
                includeMortgageInsurance = monthlyCostCalculatorInputs.shouldIncludePmi
            ),
            propertyTaxesState = PropertyTaxesState(
                homePrice = monthlyCostCalculatorInputs.price.toDouble().toPaymentLineItem(
                    currencyFormatter = currencyFormatter
                ),
                taxRate = monthlyCostCalculatorInputs.propertyTaxRate?.toFloat() ?: 0f,
                amount = monthlyCostCalculatorState.propertyTaxes
                    ?: 0.0.toPaymentLineItem(currencyFormatter),
                annualAmount = (
                        monthlyCostCalculatorState.propertyTaxes?.amount
                            ?: 0.0
                        ).times(12).toPaymentLineItem(currencyFormatter),
                propertyTaxRateError = null
            ),
            homeInsuranceState = HomeInsuranceState(
                yearlyAmount = (
                        monthlyCostCalculatorInputs.annualHomeInsurance
                            ?: 0.0
                        ).toPaymentLineItem(currencyFormatter),
                homeInsuranceBillError = null
            ),
            hoaFeesState = HoaFeesState(
                monthlyAmount = (
                        monthlyCostCalculatorInputs.monthlyHoa
                            ?: 0.0
                        ).toPaymentLineItem(currencyFormatter),
                hoaBillError = null
            ),
            utilitiesState = utilitiesState
        )
    }

    /**
     * Each utility input is formatted on its own. The total comes from the calculator state, or is
     * a formatted zero when that state has none.
     */
    private fun buildUtilitiesState(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
        monthlyCostCalculatorState: MonthlyCostCalculatorState
    ) = UtilitiesState(
        water = monthlyCostCalculatorInputs.water.toPaymentLineItem(currencyFormatter),
        gas = monthlyCostCalculatorInputs.gas.toPaymentLineItem(currencyFormatter),
        internet = monthlyCostCalculatorInputs.internet.toPaymentLineItem(currencyFormatter),
        electric = monthlyCostCalculatorInputs.electric.toPaymentLineItem(currencyFormatter),
        total = monthlyCostCalculatorState.monthlyUtilities
            ?: 0.0.toPaymentLineItem(currencyFormatter)
    )

    /**
     * Returns six titles in a fixed order, one per AccordionType used here. Each extraTitle is the
     * formatted monthly amount, which is null when the state lacks that item.
     */
    private fun buildTitleStateList(
        monthlyCostCalculatorState: MonthlyCostCalculatorState,
        utilitiesState: UtilitiesState
    ): List<MortgageAccordionTitle> {
        val principalInterest = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.principal_title),
            extraTitle = monthlyCostCalculatorState.principalAndInterest?.formattedAmount,
            accordionType = AccordionType.PRINCIPAL_AND_INTEREST,
            accordionToggle = {}
        )
        val mortgageInsurance = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.mortgage_insurance_title),
            extraTitle = monthlyCostCalculatorState.privateMortgageInsurance?.formattedAmount,
            accordionType = AccordionType.MORTGAGE_INSURANCE,
            accordionToggle = {}
        )
        val propertyTaxes = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.property_taxes_title),
            extraTitle = monthlyCostCalculatorState.propertyTaxes?.formattedAmount,
            accordionType = AccordionType.PROPERTY_TAXES,
            accordionToggle = {}
        )
        val homeInsurance = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.home_insurance_title),
            extraTitle = monthlyCostCalculatorState.monthlyHomeInsurance?.formattedAmount,
            accordionType = AccordionType.HOME_INSURANCE,
            accordionToggle = {}
        )
        val hoaFees = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.hoa_title),
            extraTitle = monthlyCostCalculatorState.monthlyHoa?.formattedAmount,
            accordionType = AccordionType.HOA_FEES,
            accordionToggle = {}
        )
        val utilities = MortgageAccordionTitle(
            title = stringProvider.getString(R.string.utilities_title),
            extraTitle = if (utilitiesState.total.amount == 0.0) {
                stringProvider.getString(R.string.not_included)
            } else {
                utilitiesState.total.formattedAmount
            },
            accordionType = AccordionType.UTILITIES,
            accordionToggle = {}
        )
        return listOf(
            principalInterest,
            mortgageInsurance,
            propertyTaxes,
            homeInsurance,
            hoaFees,
            utilities
        )
    }

    /**
     * Fills the principal and interest form from the raw inputs only. Its defaults differ from the
     * calculator's, as noted below.
     */
    private fun buildPrincipalAndInterestState(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs
    ) = PrincipalAndInterestState(
        homePrice = monthlyCostCalculatorInputs.price.toDouble().toPaymentLineItem(currencyFormatter),
        downPayment = (monthlyCostCalculatorInputs.downPaymentAmount ?: 0.0)
            .toPaymentLineItem(currencyFormatter),
        downPaymentPercentage = monthlyCostCalculatorInputs.downPaymentPercent
            ?.roundDecimals()
            ?.toString() ?: "20.0",
        loanProgram = monthlyCostCalculatorInputs.loanType,
        loanInterest = monthlyCostCalculatorInputs.interestRates[monthlyCostCalculatorInputs.loanType]
            ?: 0.0,
        homePriceError = null,
        downPaymentError = null,
        percentageError = null,
        loanInterestError = null,
        loanTypes = monthlyCostCalculatorInputs.interestRates.keys.toList()
    )

    companion object
}
