/*
 * Checks the name and phone text helpers, calling each both as a String extension and as a plain
 * function.
 */
package com.galvedex.android.rentalconnections.visualtransformation

import org.junit.Assert.assertEquals
import org.junit.Test

class ContactFormattingTest {

    @Test
    fun sanitizeNameTrimsAndCollapsesInnerWhitespace() {
        // Tabs and runs of spaces inside the name become one space and the ends are trimmed. A
        // string of only blanks gives an empty string.
        assertEquals("Jane Doe", "  Jane \t  Doe ".sanitizeName())
        assertEquals(listOf("Jane", "Doe"), sanitizeName("Jane   Doe").split(' '))
        assertEquals("", "   ".sanitizeName())
    }

    @Test
    fun formatToPhoneNumberFormatsUsNumbersAndLeavesOtherTextAlone() {
        // Ten digits take the (xxx) xxx-xxxx form. A +1 prefix and separators are dropped first,
        // while a seven-digit number is left as typed.
        assertEquals("(206) 555-0100", "2065550100".formatToPhoneNumber())
        assertEquals("(206) 555-0100", formatToPhoneNumber("+1 206-555-0100"))
        assertEquals("555-0100", "555-0100".formatToPhoneNumber())
    }
}
