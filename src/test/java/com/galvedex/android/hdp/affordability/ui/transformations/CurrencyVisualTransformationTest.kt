/*
 * Checks the currency transformation that inserts thousands separators for display and maps the
 * cursor between typed and shown text; text that is not only digits is left as typed.
 */
package com.galvedex.android.hdp.affordability.ui.transformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyVisualTransformationTest {

    private val transformation = CurrencyVisualTransformation()

    @Test
    fun groupsDigitsAndMapsCursorBothWays() {
        val transformed = transformation.filter(AnnotatedString("1234567"))

        assertEquals("1,234,567", transformed.text.text)
        val mapping = transformed.offsetMapping
        // Each comma shifts later offsets by one: original 2, after "12", lands at 3 in
        // "1,234,567", past the comma.
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 8, 9), (0..7).map { mapping.originalToTransformed(it) })
        // Both sides of a comma map back to the same typed offset, so shown 1 and 2 both give 1.
        assertEquals(listOf(0, 1, 1, 2, 3, 4, 4, 5, 6, 7), (0..9).map { mapping.transformedToOriginal(it) })
        assertEquals("123,456", transformation.filter(AnnotatedString("123456")).text.text)
        // Three digits or fewer get no separator.
        assertEquals("999", transformation.filter(AnnotatedString("999")).text.text)
    }

    @Test
    fun textThatIsNotOnlyDigitsIsShownAsTyped() {
        val transformed = transformation.filter(AnnotatedString("12a45"))

        assertEquals("12a45", transformed.text.text)
        // With no commas inserted, offsets map one to one.
        assertEquals(3, transformed.offsetMapping.originalToTransformed(3))
    }
}
