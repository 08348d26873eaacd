/*
 * Translates cursor offsets between the raw typed digits and their currency-formatted display by
 * finding where each raw character sits in the formatted string, once, at construction. Both
 * OffsetMapping directions read that shared position list and do no further searching. For "1000"
 * shown as "$1,000" the list is [1, 3, 4, 5].
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.ui.text.input.OffsetMapping

class CurrencyOffsetMapping(
    originalText: String,
    formattedText: String
) : OffsetMapping {
    private val originalLength = originalText.length
    private val formattedLength = formattedText.length
    /**
     * Entry i is the formatted index of raw character i. It is built from the constructor
     * arguments before any mapping call can happen.
     */
    private val indexes = findDigitIndexes(originalText, formattedText)

    /**
     * Maps each character of [firstString] to its position in [secondString].
     * Repeated characters are matched to their successive occurrences.
     * Returns an empty list if any character cannot be found.
     */
    private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
        val charCountMap = mutableMapOf<Char, Int>()
        val indexes = mutableListOf<Int>()
        // Advances by one for each raw character, so a first sighting is searched from its own raw
        // index, not from the last match.
        var lastFoundIndex = 0
        for (char in firstString) {
            var index = secondString.indexOf(char, lastFoundIndex)
            // A repeated character goes to its n-th occurrence counted from the start of the whole
            // formatted string. For example, the second '0' of "1000" has count 2 and maps to
            // index 4.
            if (charCountMap.containsKey(char)) {
                charCountMap[char] = charCountMap.getOrDefault(char, 0) + 1
                charCountMap[char]?.let {
                    index = findNextOccurrence(secondString, char, it)
                }
            } else {
                // A first sighting records a count of 1, so the next repeat looks for occurrence
                // 2.
                charCountMap[char] = charCountMap.getOrDefault(char, 1)
            }
            indexes += index
            lastFoundIndex++
        }
        return if (indexes.contains(-1)) {
            emptyList()
        } else {
            indexes
        }
    }

    /** Returns the index of the [count]-th occurrence of [searchCharacter], or -1 if there is none. */
    private fun findNextOccurrence(inputString: String, searchCharacter: Char, count: Int): Int {
        var countSoFar = 0
        var i = 0
        while (i < inputString.length) {
            if (inputString[i] == searchCharacter) {
                countSoFar++
                if (countSoFar == count) {
                    return i
                }
            }
            i++
        }
        return -1
    }

    override fun originalToTransformed(offset: Int): Int = when {
        indexes.isEmpty() -> formattedLength
        // Offsets at or past the raw end land one past the last mapped digit, so offset 4 in
        // "1000" becomes 6.
        offset >= originalLength -> indexes.last() + 1
        else -> indexes[offset]
    }

    /**
     * A display offset moves to the first raw character shown at or after it. The comma at display
     * 2 in "$1,000" maps to raw 1, and offsets past every digit map to the raw length.
     */
    override fun transformedToOriginal(offset: Int): Int = indexes
        .indexOfFirst { it >= offset }
        .takeIf { it != -1 } ?: originalLength
}
