/*
 * Turns nullable integers into display text: either a number grouped in US style, or a price from
 * CurrencyFormatter with an optional suffix that falls back to fixed text when the number is null.
 * Anvil binds it into AppScope, so callers depend only on the BdpUnitNumberConversionUseCase
 * interface.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.impl.R
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(
    scope = AppScope::class,
)
class BdpUnitNumberConversionUseCaseImpl @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val stringProvider: StringProvider,
) : BdpUnitNumberConversionUseCase {

    override fun convertNumberToCommaSeparated(number: Int?): String {
        // The fixed US locale gives comma grouping whatever the device locale is, so 1234567
        // becomes "1,234,567"; null becomes "-".
        return number?.let { NumberFormat.getNumberInstance(Locale.US).format(it) } ?: "-"
    }

    override fun convertNumberToPriceText(number: Int?, suffixText: String?): String {
        val basePrice = number?.let { price ->
            currencyFormatter.getFormattedValue(price.toDouble())
        }

        // The suffix is added only to a real price, so a null number returns the contact-for-price
        // text with no suffix.
        val suffixedPrice =
            suffixText?.let { suffix -> basePrice?.plus(suffix) } ?: basePrice

        return suffixedPrice ?: stringProvider.getString(R.string.bdp_fp_contact_for_price)
    }
}
