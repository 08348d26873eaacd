package com.galvedex.android.hdp.affordability.ui.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a whole-dollar amount with a comma every three digits ("1234567" shows as "1,234,567")
 * while the field keeps the plain digits. Text that is not only digits is shown as typed.
 */
class CurrencyVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        if (digits.isEmpty() || !digits.all { it.isDigit() }) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val formatted = buildString {
            digits.forEachIndexed { index, char ->
                if (index > 0 && (digits.length - index) % 3 == 0) append(',')
                append(char)
            }
        }
        return TransformedText(AnnotatedString(formatted), GroupingOffsetMapping(digits.length))
    }

    /**
     * Offsets in the plain digits and in the grouped text differ by the commas before them.
     */
    private class GroupingOffsetMapping(private val length: Int) : OffsetMapping {
        private fun commasBefore(originalOffset: Int): Int =
            if (originalOffset <= 0) 0 else (originalOffset - 1 + (3 - length % 3) % 3) / 3

        override fun originalToTransformed(offset: Int): Int = offset + commasBefore(offset)

        override fun transformedToOriginal(offset: Int): Int {
            var original = 0
            while (original < length && originalToTransformed(original + 1) <= offset) original++
            return original
        }
    }
}

@Composable
fun rememberCurrencyVisualTransformation(): CurrencyVisualTransformation = remember { CurrencyVisualTransformation() }
