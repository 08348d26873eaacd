/*
 * Formats up to nine typed characters with dashes after the third and fifth, shows the unfilled
 * rest of the mask in light gray, and maps cursor offsets between raw and displayed text so the
 * cursor moves past the inserted dashes.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Create a visual transformation to display:
 *
 *
 * `XXX-XX-XXXX`
 *
 *
 * This transformation inserts '-' before position of index 3 and 5.
 */
class SsnTransformation(private val mask: String = "XXX-XX-XXXX") : VisualTransformation {
    /**
     * Only the displayed text changes while the field keeps the raw characters, so every offset
     * must be translated in both directions.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Take the raw input text
        val raw = text.text.let {
            // only take first 9 characters to ensure only 9 characters maximum
            if (text.text.length >= 9) it.substring(0 until 9) else it
        }

        val formatted = buildAnnotatedString {
            // Append each character, injecting dashes at the right spots
            raw.forEachIndexed { index, char ->
                append(char)
                // A dash follows the third and fifth characters even when that character is the
                // last one typed, so "123" displays as "123-".
                if (index == 2 || index == 4) {
                    append("-")
                }
            }

            // Add a faded "mask" for the remaining characters
            pushStyle(SpanStyle(Color.LightGray))
            // Here length is the builder's current length, so only the missing part of the mask is
            // added: "12345" becomes "123-45" (6 chars) plus the last 5 mask chars "-XXXX".
            append(mask.takeLast(mask.length - length))
        }

        // Shifts cursor positions past the inserted dashes
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // The raw input is cut at nine characters, so larger offsets map as nine, which
                // gives at most 11.
                val clamped = minOf(offset, 9)
                return when {
                    clamped <= 2 -> clamped
                    clamped <= 4 -> clamped + 1
                    else -> clamped + 2
                }
            }

            // Undoes the dash shift, so transformed 4, just past the first dash, gives 3 and
            // transformed 7 gives 5, and the result is kept within the input length.
            override fun transformedToOriginal(offset: Int): Int {
                val original = when {
                    offset <= 3 -> offset
                    offset <= 6 -> offset - 1
                    else -> offset - 2
                }
                return original.coerceIn(0, text.length)
            }
        }

        return TransformedText(formatted, offsetMapping)
    }
}
