/*
 * Maps cursor offsets between a raw digit string and its formatted text. It uses a list, built
 * once at construction, of where each raw character lands in the formatted text.
 */
package com.galvedex.android.buyingpower.ui.transformations

import androidx.compose.ui.text.input.OffsetMapping

class CurrencyOffsetMapping(
    originalText: String,
    formattedText: String,
) : OffsetMapping {
    private val originalLength = originalText.length
    private val formattedLength = formattedText.length
    private val indexes = findDigitIndexes(originalText, formattedText)

    /**
     * A character's first appearance is searched from its own raw position onward, while repeats
     * take the nth occurrence in the whole formatted string, so "1100" against "1,100" gives [0,
     * 2, 3, 4]. Any miss makes the whole result an empty list.
     */
    private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
        var lastIndex = 0
        val indexMap = mutableMapOf<Char, Int>()
        val digitsIndexes = ArrayList<Int>(firstString.length)

        for (digit in firstString) {
            lastIndex++
            val index = secondString.indexOf(digit, startIndex = lastIndex - 1)

            if (indexMap.containsKey(digit)) {
                val occurrenceCount = indexMap.getOrDefault(digit, 0) + 1
                indexMap[digit] = occurrenceCount
                digitsIndexes.add(findNextOccurrence(secondString, digit, occurrenceCount))
            } else {
                indexMap[digit] = indexMap.getOrDefault(digit, 1)
                digitsIndexes.add(index)
            }
        }

        return if (digitsIndexes.contains(-1)) {
            emptyList()
        } else {
            digitsIndexes
        }
    }

    private fun findNextOccurrence(inputString: String, searchCharacter: Char, count: Int): Int {
        var characterOccurrenceCount = 0

        for ((index, character) in inputString.withIndex()) {
            if (character == searchCharacter) {
                characterOccurrenceCount++
                if (characterOccurrenceCount == count) {
                    return index
                }
            }
        }

        // If the character is not found or the count exceeds the total occurrences
        return -1
    }

    override fun originalToTransformed(offset: Int): Int {
        // An offset at or past the raw length maps one past the last index, so with [0, 2, 3, 4]
        // offset 4 maps to 5, the end of "1,234".
        if (indexes.isEmpty()) return offset.coerceIn(0, formattedLength)
        return if (offset >= originalLength) indexes.last() + 1 else indexes[offset]
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Picks the first raw character whose formatted index is at or after the offset, so
        // formatted offset 2 gives 1; offsets past every index give the raw length.
        return indexes.indexOfFirst { it >= offset }.takeIf { it != -1 } ?: originalLength
    }
}
