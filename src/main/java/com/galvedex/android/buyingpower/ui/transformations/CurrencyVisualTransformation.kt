/*
 * Displays a plain digit string as a grouped whole-currency amount in a Compose text field while
 * the stored value stays raw digits. Matching input is formatted and paired with a
 * CurrencyOffsetMapping; anything else passes through unchanged.
 */
package com.galvedex.android.buyingpower.ui.transformations

import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A VisualTransformation that formats the input text to a currency format and provides an offset mapping
 * between the original and display text.
 *
 * This transformation uses a NumberFormat instance configured with the specified currency code
 * to format integer input values. The [CurrencyOffsetMapping] provides the necessary mapping
 * between the raw input string and the formatted string.
 *
 * The transformation is only applied to numeric strings. Non-numeric input will be returned as-is.
 *
 * @param currencyCode ISO 4217 currency code
 * @constructor Creates a CurrencyVisualTransformation using the given currency code.
 */
internal class CurrencyVisualTransformation(
    currencyCode: String,
) : VisualTransformation {
    /**
     * Locale.US fixes the grouping separator and symbol placement, and the currency code picks the
     * symbol; fraction digits are dropped so the output is a whole amount.
     */
    private val numberFormatter: NumberFormat =
        NumberFormat.getCurrencyInstance(Locale.US).apply {
            currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 0
        }

    override fun filter(text: AnnotatedString): TransformedText {
        // The trimmed text drives the check, the formatting and the mapping, but the identity
        // branch returns the untrimmed text.
        val originalText = text.text.trim()
        if (originalText.isEmpty() || !TextUtils.isDigitsOnly(originalText)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // Strips a leading or trailing dollar sign, so "1234" becomes "1,234".
        val formattedText = numberFormatter.format(originalText.toBigInteger()).trim('$')
        return TransformedText(AnnotatedString(formattedText), CurrencyOffsetMapping(originalText, formattedText))
    }
}
