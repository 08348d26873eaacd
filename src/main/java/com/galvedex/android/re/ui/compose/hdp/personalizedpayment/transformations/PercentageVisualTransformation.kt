/*
 * Displays the entered text with every percent sign removed and a single one appended. Offsets go
 * through a PercentageOffsetMapping built from the raw text and the stripped text. The
 * appended sign lies after every mapped index, so a cursor at the end stays before it.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that maps 0 to 0%, 1 to 1%, etc.
 *
 * Note: This [VisualTransformation] has a special [OffsetMapping]
 * which assumes the following:
 * - only postfix transformations (e.g. 0% viz 0) are supported;
 * - no filtering (e.g. length changes) occurs;
 * - the original set of characters remain in the same
 *   sequence (gaps or whitespace are allowed, but not fully reordered).
 */
class PercentageVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = text.text.trim()
        // Percent signs are stripped from the untrimmed text, and the untrimmed text is also used
        // for the mapping.
        val transformedText = text.text.replace("%", "")
        return when {
            // If nothing remains after stripping, no sign is appended and offsets pass through
            // unchanged.
            transformedText.isEmpty() -> {
                TransformedText(
                    text = AnnotatedString(transformedText),
                    offsetMapping = OffsetMapping.Identity,
                )
            }
            else -> {
                // For "5" this yields "5%" with list [0]. Raw offset 1 maps to display 1, just
                // before the sign, and display 2 maps back to raw 1.
                val annotatedString = AnnotatedString("$transformedText%")
                val offsetMapping = PercentageOffsetMapping(text.text, transformedText)
                TransformedText(
                    text = annotatedString,
                    offsetMapping = offsetMapping,
                )
            }
        }
    }
}
