/*
 * Estimates a home's monthly housing payment from the user's saved mortgage preferences in
 * DataStore. getMortgageData first picks a base price by sale status. It then writes the state
 * manager's current interest rate into DataStore and reads it back, so the stored rate is
 * refreshed on every call. Finally it adds principal and interest, property tax plus HOA dues,
 * homeowners insurance and optional PMI into a MortgageData.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.util.MortgagePaymentCalculator
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MortgageDataUseCaseImpl @Inject constructor(
    private val dataStore: DataStore,
    private val mortgageStateManager: MortgageStateManagerInterface,
    private val currencyFormatter: CurrencyFormatter
) : MortgageDataUseCase {
    override fun getMortgageData(price: Int, zestimate: Int?, saleStatusForHDP: SaleStatus): MortgageData {
        // For forSale and pending homes, use price provided, otherwise the zestimate
        val priceToUse = if (saleStatusForHDP == SaleStatus.FOR_SALE
            || saleStatusForHDP == SaleStatus.PENDING) {
            // A non-positive listing price becomes 0.0 for homes that are for sale or pending; all
            // other statuses use the zestimate, with null mapped to 0.0.
            if (price > 0) price * 1.0 else 0.0
        } else {
            if (zestimate == null) 0.0 else zestimate * 1.0
        }

        // Always re-save the interest rate from current state
        dataStore.saveInterestRate(mortgageStateManager.interestRate.toFloat())

        // this is the decimal form of percentage. e.g. 0.2 for 20%, used in different calculations.
        val downpaymentRate = dataStore.savedDownpaymentPercent / 100.0
        val interestRate = dataStore.savedInterestRate

        // The saved insurance amount is treated as yearly and divided by 12.
        val monthlyHomeownerInsurance = dataStore.savedHomeownersInsurance / 12.0
        // convert user's entered value to percentage (i.e. 1% becomes 0.01)
        val propertyTaxRate = dataStore.savedPropertyTaxRate / 100.0
        val savedIncludePMI = dataStore.savedIncludePMI
        val hoaMonthlyFee = dataStore.savedHOADues
        // Example: a 30-year term gives 360 months.
        val loanTermInMonths = dataStore.savedLoanTerm.years * 12

        // Calculate monthly property tax plus HOA dues
        val propertyTax = priceToUse * propertyTaxRate / 12
        // Example: a price of 300000 at a saved tax rate of 1.2 gives 300000 * 0.012 / 12 = 300 a
        // month; with 150 of HOA dues the component is 450.
        val monthlyTaxesAndHOA = hoaMonthlyFee + propertyTax

        // Calculate principal and interest
        val percentForPayment: Double = downpaymentRate * 100.0f
        // The down payment rate is turned back into a percent for the calculator, so 0.2 becomes
        // 20.0.
        val monthlyPremium = MortgagePaymentCalculator.monthlyPaymentForHomePrice(
            priceToUse,
            percentForPayment,
            loanTermInMonths.toDouble(),
            interestRate.toDouble()
        )

        // calculate monthly pmi from the loan amount
        var monthlyPMI = 0.0
        if (savedIncludePMI) {
            // Example: 300000 with 20 percent down gives a 240000 loan; the monthly PMI is that
            // loan times the calculator's rate, divided by 12.
            val loanAmount = priceToUse * (1 - downpaymentRate)
            monthlyPMI = loanAmount * MortgagePaymentCalculator.calcPMI(false, loanAmount, priceToUse) / 12.0
        }

        // HOA dues sit inside the taxes component, so the total is principal and interest plus
        // taxes and HOA, plus insurance, plus PMI.
        val totalMonthly = monthlyTaxesAndHOA + monthlyPremium + monthlyHomeownerInsurance + monthlyPMI
        return MortgageData(
            totalMonthly,
            monthlyPremium,
            monthlyTaxesAndHOA,
            monthlyHomeownerInsurance.toDouble(),
            monthlyPMI,
            currencyFormatter
        )
    }

    override fun getMortgageData(homeInfo: HomeInfo): MortgageData {
        // Passes on the home's price, zestimate and sale status.
        return getMortgageData(homeInfo.price, homeInfo.zestimate, homeInfo.saleStatus)
    }

    /**
     * Uses neither DataStore nor the calculator; the value comes from the application instance.
     */
    override fun getCanonicalMonthlyPNI(homePrice: Int): Int {
        return ZillowBaseApplication.getInstance().getCanonicalMonthlyPNI(homePrice)
    }

    private companion object
}
