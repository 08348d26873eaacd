/*
 * Shows a plain digit string as whole-unit currency in US formatting for the given currency code.
 * It pairs that text with a CurrencyOffsetMapping so the cursor follows the typed digits. Blank or
 * non-digit input is displayed unchanged with an identity mapping.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal class CurrencyVisualTransformation(currencyCode: String) : VisualTransformation {
    /**
     * Locale.US fixes the grouping separator and symbol placement, and the currency code picks the
     * symbol.
     */
    private val numberFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        currency = Currency.getInstance(currencyCode)
        // With fraction digits dropped, USD shows "1000" as "$1,000" rather than with cents.
        maximumFractionDigits = 0
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = text.text.trim()
        return when {
            // This check must run before isDigitsOnly, which also accepts an empty string.
            trimmedText.isEmpty() -> {
                TransformedText(
                    text = text,
                    offsetMapping = OffsetMapping.Identity,
                )
            }
            TextUtils.isDigitsOnly(trimmedText).not() -> {
                TransformedText(
                    text = text,
                    offsetMapping = OffsetMapping.Identity,
                )
            }
            else -> {
                // toBigInteger accepts a digit string of any length.
                val formattedText = numberFormatter.format(trimmedText.toBigInteger())
                val annotatedString = AnnotatedString(formattedText)
                // The mapping is built from the trimmed text, so its offsets are shifted past any
                // leading whitespace of the original text.
                val leading = text.text.length - text.text.trimStart().length
                val trimmedMapping = CurrencyOffsetMapping(trimmedText, formattedText)
                val offsetMapping = object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int =
                        trimmedMapping.originalToTransformed((offset - leading).coerceIn(0, trimmedText.length))

                    override fun transformedToOriginal(offset: Int): Int =
                        trimmedMapping.transformedToOriginal(offset) + leading
                }
                TransformedText(
                    text = annotatedString,
                    offsetMapping = offsetMapping,
                )
            }
        }
    }
}
