/*
 * Shows up to ten typed digits as a US phone number, "(206) 555-1234", the form the screens show
 * saved numbers in, and maps cursor offsets between raw and displayed text past the inserted marks.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Displays `(XXX) XXX-XXXX` while the field keeps the raw digits. The marks come in as the digits
 * reach them: "206" shows as "(206) ", "2065" as "(206) 5".
 */
class UsPhoneNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first ten characters are shown
        val raw = if (text.text.length > MAX_DIGITS) text.text.substring(0, MAX_DIGITS) else text.text

        val formatted = buildAnnotatedString {
            raw.forEachIndexed { index, char ->
                if (index == 0) append("(")
                append(char)
                if (index == 2) append(") ")
                if (index == 5) append("-")
            }
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val clamped = minOf(offset, raw.length)
                return when {
                    clamped <= 0 -> 0
                    clamped <= 3 -> clamped + 1
                    clamped <= 6 -> clamped + 3
                    else -> clamped + 4
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                val original = when {
                    offset <= 1 -> 0
                    offset <= 4 -> offset - 1
                    offset <= 6 -> 3
                    offset <= 9 -> offset - 3
                    offset == 10 -> 6
                    else -> offset - 4
                }
                return original.coerceIn(0, raw.length)
            }
        }

        return TransformedText(formatted, offsetMapping)
    }

    private companion object {
        const val MAX_DIGITS = 10
    }
}
