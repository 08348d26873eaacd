/*
 * Formats phone number input for display in a Compose text field without changing the stored text,
 * using the platform's formatting text watcher for the given country (US by default). filter runs
 * the watcher over a copy of the text. It then builds an offset mapping between raw and formatted
 * positions from where separator characters land in the result.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.util.Locale

class PhoneNumberVisualTransformation(
    countryCode: String = Locale.US.country,
) : VisualTransformation {
    /**
     * One watcher is created per transformation instance and is reused by every filter call.
     */
    private val formatter = PhoneNumberFormattingTextWatcher(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val editable = Editable.Factory.getInstance().newEditable(text)
        // The watcher rewrites the editable in place, inserting separator characters into the copy
        // rather than into the field's text.
        formatter.afterTextChanged(editable)
        val formattedText = editable.toString()

        // With nothing to show, the input is returned unchanged with an identity mapping.
        if (formattedText.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // Build valid cursor positions: position 0 plus each non-separator's index+1
        val isDigit = (0 until formattedText.length).map { PhoneNumberUtils.isNonSeparator(formattedText[it]) }
        // Original offset n maps to just after the n-th non-separator; larger offsets are capped
        // at the formatted length. E.g. 5551234 shown as 555-1234: offset 4 maps to 5.
        val validCursorPositions = listOf(0) + isDigit.mapIndexedNotNull { i, isDigitChar -> if (isDigitChar) i + 1 else null }

        // Indirect mapping: separator positions for offset conversion
        val separatorIndices = isDigit.mapIndexedNotNull { i, isDigitChar -> if (!isDigitChar) i else null }

        return TransformedText(
            AnnotatedString(formattedText),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int =
                    if (offset >= 0 && offset < validCursorPositions.size) {
                        validCursorPositions[offset]
                    } else {
                        // Offsets beyond the number of non-separators are capped at the formatted
                        // length.
                        offset.coerceAtMost(formattedText.length)
                    }

                override fun transformedToOriginal(offset: Int): Int {
                    // Each separator before the cursor is subtracted: in 555-1234, offset 5 has
                    // one separator before it (at index 3), giving 4.
                    val separatorsBefore = separatorIndices.count { it < offset }
                    return offset - separatorsBefore
                }
            },
        )
    }
}
