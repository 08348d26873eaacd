package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a field's digits in groups of three separated by commas ("1200000" as "1,200,000"); the
 * field's value keeps the plain digits and the cursor stays on the same digit.
 */
class ThousandSeparatorVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index > 0 && (digits.length - index) % 3 == 0) append(',')
                append(c)
            }
        }
        val offsetMapping = object : OffsetMapping {
            // Commas before an original offset: one per full group of three left of it, counted
            // from the end of the value.
            override fun originalToTransformed(offset: Int): Int =
                offset + commasBefore(offset, digits.length)

            override fun transformedToOriginal(offset: Int): Int {
                var original = 0
                while (original < digits.length && originalToTransformed(original + 1) <= offset) {
                    original++
                }
                return original
            }
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private fun commasBefore(offset: Int, length: Int): Int =
        if (offset <= 0) 0 else (length - 1) / 3 - (length - offset) / 3

    override fun equals(other: Any?): Boolean = other is ThousandSeparatorVisualTransformation

    override fun hashCode(): Int = javaClass.hashCode()
}
