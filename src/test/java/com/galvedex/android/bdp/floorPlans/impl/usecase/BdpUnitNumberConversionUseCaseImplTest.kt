/*
 * Checks how the unit number conversion use case turns nullable integers into display text. It
 * uses a real CurrencyFormatter and a fake string provider that knows only the contact-for-price
 * resource.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.bdp.floorPlans.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class BdpUnitNumberConversionUseCaseImplTest {

    /**
     * Only the contact-for-price id maps to readable text and every other id comes back as
     * string-<id>, so an assertion can tell which resource the use case chose.
     */
    private val stringProvider = object : StringProvider {
        override fun getString(id: Int): String =
            if (id == R.string.bdp_fp_contact_for_price) "Contact for price" else "string-$id"
        override fun getString(id: Int, vararg formatArgs: Any?): String = getString(id)
    }
    private val useCase = BdpUnitNumberConversionUseCaseImpl(CurrencyFormatter(), stringProvider)

    @Test
    fun priceTextAppendsTheSuffixOnlyToAPriceAndFallsBackToContactForPrice() {
        assertEquals("$2,450/mo", useCase.convertNumberToPriceText(2450, "/mo"))
        // A null price gives the contact-for-price text and drops the suffix entirely, where 2450
        // with /mo gives $2,450/mo.
        assertEquals("Contact for price", useCase.convertNumberToPriceText(null, "/mo"))
        assertEquals("12,345", useCase.convertNumberToCommaSeparated(12345))
        // A null count gives a single dash, which does not come from this string provider because
        // that would read string-<id>.
        assertEquals("-", useCase.convertNumberToCommaSeparated(null))
    }
}
