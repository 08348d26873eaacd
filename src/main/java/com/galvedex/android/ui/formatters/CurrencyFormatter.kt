/*
 * Formats a double as text: the symbol, then a minus if negative, then comma-grouped whole digits,
 * then the rounded fraction. formatValue rounds with a US-locale pattern, strips the sign, splits
 * at the point and regroups the whole part through withThousandsSeparator.
 */
package com.galvedex.android.ui.formatters

import androidx.compose.runtime.internal.StabilityInferred

import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 1)
open class CurrencyFormatter @Inject constructor() {

    @JvmOverloads
    open fun getFormattedValue(value: Double, currencySymbol: String = "$", fractionalDigits: Int = 0): String {
        // Example: -1234567.891 with "$" and 2 digits gives "$-1,234,567.89", with the symbol
        // before the minus.
        return StringBuilder(currencySymbol).append(formatValue(value, fractionalDigits)).toString()
    }

    private fun formatValue(value: Double, fractionalDigits: Int): String {
        // "%%" is a literal percent sign, so 2 digits builds the pattern "%.2f".
        val format = String.format(Locale.US, "%%.%df", fractionalDigits)
        val valueFormatted = String.format(Locale.US, format, value)
        // 1 skips the leading '-' when slicing the whole part.
        val sign = if (value < 0) 1 else 0
        val decimalPoint = valueFormatted.indexOf(".")
        val wholeNumberSlice = valueFormatted.substring(sign, if (decimalPoint >= 0) decimalPoint else valueFormatted.length)
        val positiveFractions = if (fractionalDigits > 0 && decimalPoint >= 0) "." + valueFormatted.substring(decimalPoint + 1) else ""

        return StringBuilder().apply {
            if (sign != 0) append("-")
            append(withThousandsSeparator(wholeNumberSlice))
        }.toString() + positiveFractions
    }

    private fun withThousandsSeparator(value: String): String {
        if (value.length <= 3) return value
        // The leading group holds length % 3 digits, for example "1234567" gives 1, then ",234"
        // and ",567".
        var offset = value.length % 3
        val sb = StringBuilder()
        if (offset > 0) {
            sb.append(value.substring(0, offset))
        }
        while (offset < value.length) {
            // No comma before the first group when the length is a multiple of 3.
            if (offset > 0) sb.append(",")
            sb.append(value.substring(offset, offset + 3))
            offset += 3
        }
        return sb.toString()
    }
}
