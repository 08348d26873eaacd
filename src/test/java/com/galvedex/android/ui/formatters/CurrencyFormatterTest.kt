package com.galvedex.android.ui.formatters

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices and fees as listings show them: grouped thousands, the sign before the digits, rounded fractions. */
class CurrencyFormatterTest {

    private val formatter = CurrencyFormatter()

    @Test
    fun groupsThousandsAndKeepsSignAndFraction() {
        assertEquals("$999", formatter.getFormattedValue(999.0))
        assertEquals("$1,234,567", formatter.getFormattedValue(1234567.4))
        assertEquals("$-1,234.50", formatter.getFormattedValue(-1234.5, fractionalDigits = 2))
        assertEquals("€123,456", formatter.getFormattedValue(123456.0, currencySymbol = "€"))
    }
}
