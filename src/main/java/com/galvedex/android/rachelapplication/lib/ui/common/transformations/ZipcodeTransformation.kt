/*
 * Shows a typed ZIP code of up to nine digits as "12345" or "12345-6789", the form the ZipCode
 * validator accepts, and maps cursor offsets past the inserted dash.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The field keeps the raw digits; the dash is shown once a sixth digit is typed: "123456" shows as
 * "12345-6".
 */
class ZipcodeTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text.take(MAX_DIGITS)
        val formatted = if (raw.length > FIRST_PART) {
            raw.substring(0, FIRST_PART) + "-" + raw.substring(FIRST_PART)
        } else {
            raw
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val clamped = minOf(offset, raw.length)
                return if (clamped > FIRST_PART) clamped + 1 else clamped
            }

            override fun transformedToOriginal(offset: Int): Int {
                val original = if (offset > FIRST_PART) offset - 1 else offset
                return original.coerceIn(0, raw.length)
            }
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private companion object {
        const val FIRST_PART = 5
        const val MAX_DIGITS = 9
    }
}
