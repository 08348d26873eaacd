/*
 * Runs the SSN visual transformation on raw digits and checks the displayed text and the cursor
 * mapping in both directions.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rental application: the SSN field shows `XXX-XX-XXXX` over what the renter types. */
class SsnTransformationTest {

    private val transformation = SsnTransformation()

    @Test
    fun insertsDashesMasksTheRestAndKeepsNineDigits() {
        assertEquals("123-45-6789", transformation.filter(AnnotatedString("123456789")).text.text)
        assertEquals("123-45-XXXX", transformation.filter(AnnotatedString("12345")).text.text)
        // Digits past the ninth are dropped.
        assertEquals("123-45-6789", transformation.filter(AnnotatedString("1234567890123")).text.text)
    }

    @Test
    fun cursorMovesPastTheDashesBothWays() {
        val mapping = transformation.filter(AnnotatedString("123456789")).offsetMapping
        // Each dash shifts the cursor: original 3 maps to 4 and 5 maps to 7, while 12, past the
        // nine digits, is clamped to 11.
        assertEquals(listOf(0, 2, 4, 7, 11, 11), listOf(0, 2, 3, 5, 9, 12).map { mapping.originalToTransformed(it) })
        assertEquals(listOf(0, 3, 5, 9), listOf(0, 4, 7, 11).map { mapping.transformedToOriginal(it) })
    }
}
