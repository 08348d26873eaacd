/*
 * Translates cursor offsets between the raw percentage text and its displayed form with a
 * per-character position list, as the currency mapping does. Here each character is searched with
 * indexOf from just past the previous match, so repeats map to distinct positions. For "12" against "12" the list is
 * [0, 1].
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.ui.text.input.OffsetMapping

class PercentageOffsetMapping(
    originalText: String,
    formattedText: String
) : OffsetMapping {
    private val originalLength = originalText.length
    private val indexes = findDigitIndexes(originalText, formattedText)
    private val formattedLength = formattedText.length

    private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
        var lastFoundIndex = 0
        val indexes = firstString.map { char ->
            secondString.indexOf(char, lastFoundIndex).also {
                // Advances past the index the match was found at.
                lastFoundIndex = it + 1
            }
        }
        return when {
            indexes.contains(-1) -> emptyList()
            else -> indexes
        }
    }

    override fun originalToTransformed(offset: Int): Int = when {
        indexes.isEmpty() -> offset.coerceAtMost(formattedLength)
        offset >= originalLength -> indexes.last() + 1
        else -> indexes[offset]
    }

    override fun transformedToOriginal(offset: Int): Int = indexes
        .indexOfFirst { it >= offset }
        .takeIf { it != -1 } ?: originalLength
}
