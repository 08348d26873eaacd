/*
 * Maps an AffordabilityDomain onto the inputs of the monthly cost calculator. It defaults the
 * missing price and zip code, keeps only interest rates that have a value, and adds a single PMI
 * override for a 30-year fixed loan. It also attaches an inline alert only when BuyAbility data
 * exists and the property is ineligible for it. It reads only the domain and localized strings,
 * keeps no state, and Anvil binds it as the app-scoped MonthlyCostCalculatorInputsBuilder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.ui.InlineAlertState
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputsBuilder
import com.galvedex.android.hdp.affordability.ui.PmiOverrideKey
import com.galvedex.android.hdp.affordability.ui.impl.R as BuyAbilityR
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MonthlyCostCalculatorInputsBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) :
    MonthlyCostCalculatorInputsBuilder {
    /**
     * A missing price becomes 0, a loan type without a rate is dropped and a missing zip code becomes
     * an empty string. The other inputs
     * stay nullable and are passed through unchanged.
     */
    override fun build(domain: AffordabilityDomain): MonthlyCostCalculatorInputs {
        // For interest rates, each pair is kept only if its rate is non-null. For example, {A to
        // 6.5, B to null} becomes {A to 6.5}, so consumers never see a loan type mapped to null.
        return MonthlyCostCalculatorInputs(
            price = domain.price ?: 0,
            zipCode = domain.zipCode ?: "",
            downPaymentAmount = domain.downPaymentAmount,
            downPaymentPercent = domain.downPaymentPercent,
            interestRates = domain.interestRates.mapNotNull { (type, rate) -> rate?.let { type to it } }.toMap(),
            propertyTaxRate = domain.propertyTaxRate,
            monthlyHoa = domain.monthlyHoa,
            annualHomeInsurance = domain.annualHomeInsurance,
            pmiOverrides = createPmiOverrides(domain),
            inlineAlertState = getInlineAlertState(domain.buyAbilityDomain),
        )
    }

    private fun getInlineAlertState(buyAbilityDomain: BuyAbilityDomain?): InlineAlertState? {
        // No BuyAbility data and an eligible property both give no alert. Only a present but
        // ineligible domain produces the banner, with all its texts taken from string resources.
        return buyAbilityDomain?.let { domain ->
            if (!domain.isPropertyEligible) {
                InlineAlertState(
                    message = stringProvider.getString(BuyAbilityR.string.buyability_banner_message),
                    dismiss = stringProvider.getString(BuyAbilityR.string.buyability_banner_dismiss),
                    linkText = stringProvider.getString(BuyAbilityR.string.buyability_banner_action),
                    tooltip = LinkTooltip(
                        stringProvider.getString(BuyAbilityR.string.buyability_banner_body),
                        stringProvider.getString(BuyAbilityR.string.buyability_banner_title),
                    ),
                )
            } else {
                null
            }
        }
    }

    /**
     * The map always has exactly one entry. Its key carries domain.price and downPaymentAmount as
     * they are, possibly null, unlike the price input above, which is defaulted to 0. A missing
     * monthly PMI amount becomes 0.0.
     */
    private fun createPmiOverrides(domain: AffordabilityDomain) =
        mapOf(
            PmiOverrideKey(
                price = domain.price,
                downPaymentAmount = domain.downPaymentAmount,
                loanType = LoanType.THIRTY_YEAR_FIXED,
            ) to (domain.monthlyPrivateMortgageInsurance ?: 0.0),
        )
}
