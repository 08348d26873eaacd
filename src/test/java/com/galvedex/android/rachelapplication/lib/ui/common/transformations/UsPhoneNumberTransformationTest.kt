/*
 * Checks the US phone formatting transformation. Marks appear only as far as the typed digits
 * reach, and input past ten digits is cut. The cursor mapping steps over the inserted marks in
 * both directions.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.transformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rental application: phone fields show `(XXX) XXX-XXXX` over the digits the renter types. */
class UsPhoneNumberTransformationTest {

    private val transformation = UsPhoneNumberTransformation()

    @Test
    fun marksComeInAsTheDigitsReachThemAndTenDigitsAreKept() {
        assertEquals("(206) 555-1234", transformation.filter(AnnotatedString("2065551234")).text.text)
        assertEquals("(206) 5", transformation.filter(AnnotatedString("2065")).text.text)
        // Twelve digits format the same as the first ten, so the trailing "99" is dropped.
        assertEquals("(206) 555-1234", transformation.filter(AnnotatedString("206555123499")).text.text)
        assertEquals("", transformation.filter(AnnotatedString("")).text.text)
    }

    @Test
    fun cursorMovesPastTheMarksBothWays() {
        val mapping = transformation.filter(AnnotatedString("2065551234")).offsetMapping
        assertEquals(listOf(0, 2, 4, 7, 9, 11, 14), listOf(0, 1, 3, 4, 6, 7, 10).map { mapping.originalToTransformed(it) })
        // A formatted offset just past a mark maps back to the digit before it, so 5 (after ")")
        // and 6 (after the space) both give 3.
        assertEquals(listOf(0, 2, 3, 3, 4, 6, 6, 7, 10), listOf(0, 3, 5, 6, 7, 9, 10, 11, 14).map { mapping.transformedToOriginal(it) })
    }
}
