/*
 * Formats phone number input for display in a Compose text field. It runs
 * PhoneNumberFormattingTextWatcher over an Editable copy of the raw text. filter then builds two
 * shift tables so the cursor maps between raw and formatted positions. Each raw character is
 * matched to its next occurrence in the formatted string. Offsets past either table fall back to
 * the last shift recorded.
 */
package com.callano.android.touring.compose.text

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.galvedex.android.touring.models.SUPPORTED_LOCALE

internal class PhoneNumberVisualTransformation(
    countryCode: String = SUPPORTED_LOCALE.country
) : VisualTransformation {
    /**
     * One watcher instance is kept in a field and reused by every filter call.
     */
    private val formatter = PhoneNumberFormattingTextWatcher(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val editable = Editable.Factory.getInstance().newEditable(text)
        formatter.afterTextChanged(editable)
        val formatted = editable.toString()
        // Empty formatted output falls back to showing the raw text unchanged.
        if (formatted.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val textToFormatted = IntArray(text.length)
        val formattedToText = IntArray(formatted.length)

        var textTo = 0
        var formattedTo = 0

        // Find each input character in the formatted text and record the offset between the two positions
        for (i in text.indices) {
            // The search resumes at i plus the last shift, so matches stay in order and a repeated
            // digit can't bind to an earlier slot.
            var j = textTo + i
            while (j < formatted.length) {
                if (text[i] != formatted[j]) {
                    j++
                    continue
                }
                // Suppose the formatter turns 5551234 into 555-1234. For i=3, '1' is found at j=4,
                // so the raw-to-formatted shift is 1 and the formatted-to-raw shift at index 4 is
                // -1.
                textToFormatted[i] = j - i
                formattedToText[j] = i - j
                textTo = textToFormatted[i]
                formattedTo = i - j
                break
            }
        }

        val annotatedString = AnnotatedString(formatted)
        return TransformedText(
            annotatedString,
            object : OffsetMapping {
                // An offset equal to text.length lies outside the array, so it takes the last
                // shift. coerceIn then clamps the result to the formatted length.
                override fun originalToTransformed(offset: Int): Int =
                    (offset + textToFormatted.getOrElse(offset) { textTo }).coerceIn(0, formatted.length)

                // Formatted positions that no raw character matched, such as separators, keep a
                // shift of 0.
                override fun transformedToOriginal(offset: Int): Int =
                    (offset + formattedToText.getOrElse(offset) { formattedTo }).coerceIn(0, text.length)
            }
        )
    }
}
