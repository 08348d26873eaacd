/*
 * Checks the shared listing-page formatters. Change ratios become signed percentages, amounts
 * become whole units with the currency's symbol, dates become month/day/year text, and doubles
 * lose trailing zeros. Each formatter gives null back for null input rather than an empty string.
 */
package com.galvedex.android.hdp.framework.formatting

import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListingPageFormattingTest {

    @Test
    fun changeRatiosAreSignedPercentagesWithUpToTwoDecimals() {
        val useCase = FormattedPercentageUseCase()

        // The ratio is multiplied by 100 and shown with at most two decimals: 0.0013 gives 0.13
        // and -0.015 gives -1.5 with no padding zero. Zero still carries a plus sign.
        assertEquals("+0.13%", useCase.buildFormattedPercentageString(0.0013))
        assertEquals("-1.5%", useCase.buildFormattedPercentageString(-0.015))
        assertEquals("+0%", useCase.buildFormattedPercentageString(0.0))
        assertNull(useCase.buildFormattedPercentageString(null))
    }

    @Test
    fun amountsAreWholeUnitsInTheListingCurrency() {
        val useCase = FormattedCurrencyUseCase()

        assertEquals("$1,550,000", useCase.buildFormattedCurrencyString(1_550_000.0, CurrencyTypeDomain.USD))
        // 980.4 comes out as 980, and the Canadian currency takes the C$ prefix instead of the
        // plain dollar sign.
        assertEquals("C$980", useCase.buildFormattedCurrencyString(980.4, CurrencyTypeDomain.CAD))
        assertNull(useCase.buildFormattedCurrencyString(null, CurrencyTypeDomain.USD))
    }

    @Test
    fun datesAndCountsAreFormattedForDisplay() {
        // The month is not padded but the day is, so July 8 gives 7/08/2024.
        assertEquals("7/08/2024", FormattedDateUseCase().buildFormattedDate(LocalDate.of(2024, 7, 8)))
        assertNull(FormattedDateUseCase().buildFormattedDate(null))
        // Only trailing zeros go, so 2.50 keeps its 5 and 3.0 loses its decimal point entirely.
        assertEquals("2.5", 2.50.formatWithoutTrailingZeros())
        assertEquals("3", 3.0.formatWithoutTrailingZeros())
        assertNull((null as Double?).formatWithoutTrailingZeros())
    }
}
