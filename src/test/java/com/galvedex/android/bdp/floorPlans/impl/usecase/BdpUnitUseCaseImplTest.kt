/*
 * Tests the unit use case's availability check and its date text against a fixed clock.
 * TimeProvider is a dynamic proxy that answers only currentTimeMillis, so any other clock call
 * fails the test with UnsupportedOperationException naming that method. The string and quantity
 * providers return recognisable text, so each assertion shows which resource path the use case
 * took.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.impl.R
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class BdpUnitUseCaseImplTest {

    /**
     * The fixed current time in epoch millis; inputs are built as offsets from it.
     */
    private val now = 1_700_000_000_000L
    private val stringProvider = object : StringProvider {
        override fun getString(id: Int): String = when (id) {
            R.string.bdp_fp_now -> "Now"
            R.string.bdp_fp_unit_now -> "Available now"
            else -> "string-$id"
        }
        override fun getString(id: Int, vararg formatArgs: Any?): String = getString(id)
    }
    /**
     * The formatted variant returns Available plus the last format argument, so the assertion on
     * the availability text shows what date string was passed last.
     */
    private val quantityStringProvider = object : QuantityStringProvider {
        override fun getQuantityString(id: Int, quantity: Int): String = "q-$id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
            "Available ${formatArgs.last()}"
    }
    private val timeProvider = Proxy.newProxyInstance(
        TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)
    ) { _, method, _ ->
        if (method.name == "currentTimeMillis") now else throw UnsupportedOperationException(method.name)
    } as TimeProvider
    private val useCase = BdpUnitUseCaseImpl(stringProvider, quantityStringProvider, timeProvider)

    @Test
    fun availabilityComparesTheEpochWithNowAndRejectsMissingOrBadValues() {
        // A time equal to now counts as available and one millisecond later does not, so the
        // comparison includes the current instant.
        assertTrue(useCase.isUnitAvailable(now.toString()))
        assertFalse(useCase.isUnitAvailable((now + 1).toString()))
        // A null or non-numeric value gives false rather than throwing.
        assertFalse(useCase.isUnitAvailable(null))
        assertFalse(useCase.isUnitAvailable("soon"))
    }

    @Test
    fun availableDateIsTheNowTextOrTheUtcDateAndNullWhenUnparseable() {
        val march13 = "1899590400000" // 2030-03-13T00:00:00Z
        // One millisecond before now gives the plain now text, not a formatted date.
        assertEquals("Now", useCase.getUnitAvailableDate((now - 1).toString()))
        // With the flag set to true, the unit-specific now text is used, and the MM/dd pattern is
        // not applied to a present time.
        assertEquals("Available now", useCase.getUnitAvailableDate(now.toString(), "MM/dd", true))
        // With no pattern given, the future epoch is formatted as month-day-year joined by dashes.
        assertEquals("03-13-2030", useCase.getUnitAvailableDate(march13))
        // The availability text receives 03/13 as its last format argument, so the date was
        // formatted month/day.
        assertEquals("Available 03/13", useCase.getUnitAvailabilityText(BdpUnitDomain(availableFrom = march13), false))
        // An unparseable value gives null instead of throwing.
        assertNull(useCase.getUnitAvailableDate("soon"))
    }
}
