/*
 * Shows a whole-dollar amount kept as plain digits in US form, "$1,234", the form the currency
 * helpers strip (removeCurrencyFormatting), and maps cursor offsets past the inserted marks.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Displays `$X,XXX` while the field keeps the raw digits: "1234567" shows as "$1,234,567". An empty
 * field shows nothing, and text that is not only digits is shown as typed.
 */
class UsCurrencyTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        if (digits.isEmpty() || !digits.all { it.isDigit() }) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val formatted = buildString {
            append('$')
            digits.forEachIndexed { index, char ->
                if (index > 0 && (digits.length - index) % 3 == 0) append(',')
                append(char)
            }
        }

        val offsetMapping = object : OffsetMapping {
            // The dollar sign, the digits before the offset and the commas between them.
            override fun originalToTransformed(offset: Int): Int {
                val clamped = offset.coerceIn(0, digits.length)
                val commas = (1 until clamped).count { (digits.length - it) % 3 == 0 }
                return 1 + clamped + commas
            }

            override fun transformedToOriginal(offset: Int): Int {
                var original = 0
                while (original < digits.length && originalToTransformed(original + 1) <= offset) original++
                return original
            }
        }

        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}
