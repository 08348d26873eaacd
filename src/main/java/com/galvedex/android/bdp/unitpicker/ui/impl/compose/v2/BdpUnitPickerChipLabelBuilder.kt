/*
 * Builds chip label text for the unit picker from a base label and the lowest price found among
 * rental unit summaries. It can return a plain string, or an AnnotatedString whose base label is
 * bold. Both builders select the price the same way, then pass it to a private formatter. The
 * formatter picks a string resource based on whether more than one distinct price exists and
 * whether the price already ends with "+".
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider

import javax.inject.Inject

class BdpUnitPickerChipLabelBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun buildChipNameWithPrices(
        baseLabel: String,
        units: List<UnitSummaryState>
    ): String {
        // Mixed summaries and null prices are skipped. Each trimmed price text is keyed by its
        // digits alone, so " $1,200 " becomes 1200. Texts with no digits, or with digits that
        // overflow Int, are dropped. distinctBy keeps the first text for each number, so "$950"
        // and "$950/mo" count as one price.
        val priceDisplays = units
            .mapNotNull { unitSummaryState ->
                when (unitSummaryState) {
                    is UnitSummaryState.UnitRentalSummaryState ->
                        unitSummaryState.priceText?.trim()

                    is UnitSummaryState.UnitMixedSummaryState -> null
                }
            }
            .mapNotNull { priceDisplay ->
                val numericPrice = priceDisplay.filter { it.isDigit() }.toIntOrNull()
                if (priceDisplay.isEmpty() || numericPrice == null) return@mapNotNull null

                numericPrice to priceDisplay
            }
            .distinctBy { (numericPrice, _) -> numericPrice }
        // Because the numbers are distinct, the minimum is unique; null means no usable price.
        val lowestPriceDisplay = priceDisplays
            .minByOrNull { (numericPrice, _) -> numericPrice }
            ?.second

        // With prices 1200 and 950, "$950" is formatted with hasMultiplePrices true. With no
        // usable price, the base label is returned unchanged.
        return if (lowestPriceDisplay != null) {
            formatChipNameWithPrice(
                baseLabel = baseLabel,
                priceDisplay = lowestPriceDisplay,
                hasMultiplePrices = priceDisplays.size > 1
            )
        } else {
            baseLabel
        }
    }

    private fun formatChipNameWithPrice(
        baseLabel: String,
        priceDisplay: String,
        hasMultiplePrices: Boolean
    ): String {
        // A single price always uses the plain resource. The plus variant is used only when
        // several distinct prices exist.
        if (hasMultiplePrices) {
            // A price that already ends with "+" must not get a second one.
            return if (priceDisplay.endsWith("+")) {
                stringProvider.getString(
                    R.string.bdp_unit_picker_chip_label_with_price,
                    baseLabel,
                    priceDisplay
                )
            } else {
                stringProvider.getString(
                    R.string.bdp_unit_picker_chip_label_with_price_plus,
                    baseLabel,
                    priceDisplay
                )
            }
        }

        return stringProvider.getString(
            R.string.bdp_unit_picker_chip_label_with_price,
            baseLabel,
            priceDisplay
        )
    }

    /**
     * Selects the price the same way as buildChipNameWithPrices. The price text is formatted
     * without the label and appended after the bold label in the default style.
     */
    fun buildChipAnnotatedLabel(
        baseLabel: String,
        units: List<UnitSummaryState>
    ): AnnotatedString {
        return buildAnnotatedString {
            appendBold(baseLabel)

            // toList materializes the lazy sequence so its size can be checked for multiple
            // prices.
            val priceDisplays = units
                .asSequence()
                .mapNotNull { unitSummaryState ->
                    when (unitSummaryState) {
                        is UnitSummaryState.UnitRentalSummaryState ->
                            unitSummaryState.priceText?.trim()

                        is UnitSummaryState.UnitMixedSummaryState -> null
                    }
                }
                .mapNotNull { priceDisplay ->
                    val numericPrice = priceDisplay.filter { it.isDigit() }.toIntOrNull()
                    if (priceDisplay.isEmpty() || numericPrice == null) return@mapNotNull null

                    numericPrice to priceDisplay
                }
                .distinctBy { (numericPrice, _) -> numericPrice }
                .toList()
            val lowestPriceDisplay = priceDisplays
                .minByOrNull { (numericPrice, _) -> numericPrice }
                ?.second

            // When no rental summary has a usable price, the result holds only the bold label.
            if (lowestPriceDisplay != null) {
                append(
                    formatAnnotatedPriceText(
                        priceDisplay = lowestPriceDisplay,
                        hasMultiplePrices = priceDisplays.size > 1
                    )
                )
            }
        }
    }

    private fun formatAnnotatedPriceText(
        priceDisplay: String,
        hasMultiplePrices: Boolean
    ): String {
        if (hasMultiplePrices) {
            return if (priceDisplay.endsWith("+")) {
                stringProvider.getString(
                    R.string.bdp_unit_picker_chip_price,
                    priceDisplay
                )
            } else {
                stringProvider.getString(
                    R.string.bdp_unit_picker_chip_price_plus,
                    priceDisplay
                )
            }
        }

        return stringProvider.getString(
            R.string.bdp_unit_picker_chip_price,
            priceDisplay
        )
    }

    fun buildBaseAnnotatedLabel(text: String): AnnotatedString {
        return buildAnnotatedString {
            appendBold(text)
        }
    }

    private fun AnnotatedString.Builder.appendBold(text: String) {
        // Popping the returned index in finally closes the bold span even if append throws, so
        // text appended afterwards is not bold.
        val index = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
        try {
            append(text)
        } finally {
            pop(index)
        }
    }
}
