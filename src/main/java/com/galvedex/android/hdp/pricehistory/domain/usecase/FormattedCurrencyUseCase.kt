package com.galvedex.android.hdp.pricehistory.domain.usecase

import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

/**
 * Formats a whole-unit amount in the listing's currency: 1550000.0 in USD gives "$1,550,000", in
 * CAD "C$1,550,000"; an unknown currency is shown in dollars. A null amount gives null.
 */
class FormattedCurrencyUseCase @Inject constructor() {
    private val currencyFormatter = CurrencyFormatter()

    fun buildFormattedCurrencyString(amount: Double?, currencyType: CurrencyTypeDomain?): String? =
        amount?.let {
            val symbol = when (currencyType) {
                CurrencyTypeDomain.CAD -> "C$"
                CurrencyTypeDomain.USD, null -> "$"
            }
            currencyFormatter.getFormattedValue(it, symbol)
        }
}
