package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.format

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The speed bump's income field shows its digits in groups of three, and the cursor keeps its
 * digit across the commas both ways.
 */
class ThousandSeparatorVisualTransformationTest {
    @Test
    fun groupsDigitsAndMapsTheCursorAcrossCommas() {
        val shown = ThousandSeparatorVisualTransformation().filter(AnnotatedString("1234567"))
        assertEquals("1,234,567", shown.text.text)
        val mapping = shown.offsetMapping
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 8, 9), (0..7).map { mapping.originalToTransformed(it) })
        assertEquals(4, mapping.transformedToOriginal(6))
        assertEquals(7, mapping.transformedToOriginal(9))
        assertEquals("999", ThousandSeparatorVisualTransformation().filter(AnnotatedString("999")).text.text)
    }
}
