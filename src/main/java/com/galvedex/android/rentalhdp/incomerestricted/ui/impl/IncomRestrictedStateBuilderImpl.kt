/*
 * Turns an IncomeRestrictedDomain result into the UI state for the income-restricted banner. build
 * passes the domain data to a toHdpUiStateResult lambda. That lambda formats each income limit as
 * currency for the table rows and picks one disclaimer string through createDisclaimerText, which
 * reads localized text from the injected StringProvider.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDisclaimerType
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedTableRowState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class IncomRestrictedStateBuilderImpl @Inject constructor(private val stringProvider: StringProvider) : IncomeRestrictedStateBuilder {
    override fun build(domain: DomainPartResult<IncomeRestrictedDomain>): HdpUiStateResult<IncomeRestrictedState> = domain.toHdpUiStateResult { data ->
        val currencyFormatter = CurrencyFormatter()
        IncomeRestrictedState(
            disclaimer = createDisclaimerText(data),
            tableRows = data.maxLowIncomeValues.map {
                IncomeRestrictedTableRowState(
                    numInHousehold = it.householdCount,
                    maxIncome = currencyFormatter.getFormattedValue(it.income.toDouble()),
                )
            },
        )
    }

    /**
     * The checks run in priority order and the first match wins: usable custom text, then the
     * HUD-with-limits string, then the generic limits string, then the default. For example, a
     * CUSTOM type with blank text and two income rows falls through to the income limits
     * disclaimer.
     */
    private fun createDisclaimerText(domain: IncomeRestrictedDomain): String {
        val disclaimer = domain.disclaimer
        val disclaimerText = disclaimer?.customText
        val maxIncomeValues = domain.maxLowIncomeValues

        if (disclaimer?.type == IncomeRestrictedDisclaimerType.CUSTOM && !disclaimerText.isNullOrBlank()) {
            return disclaimerText
        }

        // A HUD type with an empty list fails both this check and the next one, so it ends at the
        // default text.
        if (disclaimer?.type == IncomeRestrictedDisclaimerType.HUD && maxIncomeValues.isNotEmpty()) {
            return stringProvider.getString(R.string.ir_hud_with_income_limits_disclaimer)
        }

        if (maxIncomeValues.isNotEmpty()) {
            return stringProvider.getString(R.string.ir_income_limits_disclaimer)
        }

        return stringProvider.getString(R.string.ir_default_disclaimer)
    }
}
