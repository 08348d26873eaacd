package com.galvedex.android.bdp.costsAndFees.ui.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Class to create the required strings for the Costs and Fees screen.
 */
@StabilityInferred(parameters = 0)
class CostsAndFeesUseCase @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider
) {

    /**
     * @param beds bedroom number to create the text for. Null indicates it's unknown.
     * @return bedrooms prettified text
     */
    fun createBedText(beds: Int?) = when (beds) {
        // Null means the bed count is unknown and gets a default label. This is kept apart from 0,
        // which is a studio.
        null -> stringProvider.getString(R.string.bdp_caf_default_bd)
        0 -> stringProvider.getString(R.string.bdp_caf_studio)
        else -> stringProvider.getString(R.string.bdp_caf_bd, beds)
    }

    /**
     * @param baths bathroom number to create the text for. Null indicates it's unknown.
     * @return bathrooms prettified text
     */
    fun createBathText(baths: Double?) = when (baths) {
        null -> stringProvider.getString(R.string.bdp_caf_default_ba)
        else -> {
            // "#.#" keeps at most one decimal and drops a trailing zero, so 2.0 gives "2" and 1.5
            // gives "1.5". The decimal separator follows the default locale.
            val formatter = DecimalFormat("#.#")
            stringProvider.getString(R.string.bdp_caf_ba, formatter.format(baths))
        }
    }

    /**
     * @param beds bedroom number to create the header text for.
     * @return header bedroom prettified text
     */
    fun createUnitHeaderBedText(beds: Int) = when (beds) {
        // Zero shows the studio label instead of a plural. The count is passed both to pick the
        // plural form and as its format argument.
        0 -> stringProvider.getString(R.string.bdp_caf_studio)
        else -> quantityStringProvider.getQuantityString(R.plurals.bdp_caf_bedrooms, beds, beds)
    }

    /**
     * @param bed bed domain model to create the "price" text from
     * @return "price" text of the given [BedSelectorDomain] model
     */
    fun createPriceText(bed: BedSelectorDomain) = createPriceText(
        minPrice = bed.minPrice,
        maxPrice = bed.maxPrice,
        displayText = bed.priceDisplayText,
        isRepresentative = false
    )

    /**
     * @param unit unit domain model to create the "price" text from
     * @return "price" text of the given [UnitSelectorDomain] model
     */
    fun createPriceText(unit: UnitSelectorDomain) = createPriceText(
        minPrice = unit.minPrice,
        maxPrice = unit.maxPrice,
        displayText = unit.priceDefaultText,
        isRepresentative = unit.isRepresentative
    )

    private fun createPriceText(
        minPrice: Double?,
        maxPrice: Double?,
        displayText: String?,
        isRepresentative: Boolean
    ) = when (minPrice) {
        // Without minPrice, maxPrice is ignored. The supplied display text is used, and the
        // default price string only when that is null too.
        null -> when (displayText) {
            null -> stringProvider.getString(R.string.bdp_caf_default_price)
            else -> displayText
        }

        else -> {
            val minPriceText = currencyFormatter.getFormattedValue(minPrice)
            // A single exact price needs both bounds known and equal on a non-representative unit.
            // Bed selectors always pass false. Otherwise min 1500 with max 1800 or null uses the
            // price-plus text.
            if (maxPrice != null && maxPrice == minPrice && !isRepresentative) {
                minPriceText
            } else {
                stringProvider.getString(R.string.bdp_caf_price_plus, minPriceText)
            }
        }
    }
}
