/*
 * Checks how the homes filter summarises a price range, treating 0 at either end as no bound. The
 * expected strings come from the same string resources and the same price formatter. The test
 * therefore checks which template is chosen and which ends fill it, not the exact wording.
 */
package com.galvedex.android.re.ui.homesfilterscreen

import android.app.Application
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.util.IntegerRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own application class, so that class is not started for
 * this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSearchFilterFormatTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every expected bound goes through this one formatter, with the same flags on every call.
     */
    private fun price(value: Int) = HomeFormat.getLongPrice(context, value, false, true)

    @Test
    fun priceRangeTreatsAZeroEndAsOpen() {
        // Both ends at zero means no bound at all, shown as the "any" summary.
        assertEquals(context.getString(R.string.homes_filter_summary_any),
            HomeSearchFilterFormat.getPriceRangeString(context, IntegerRange(0, 0)))
        // Example: (0, 500000) has no lower bound, so it uses the no-minimum template filled with
        // the upper price. (200000, 0) uses the no-maximum template with the lower price, and two
        // non-zero ends use the range template.
        assertEquals(String.format(context.getString(R.string.homes_filter_value_no_minimum_fmt), price(500_000)),
            HomeSearchFilterFormat.getPriceRangeString(context, IntegerRange(0, 500_000)))
        assertEquals(String.format(context.getString(R.string.homes_filter_value_no_maximum_fmt), price(200_000)),
            HomeSearchFilterFormat.getPriceRangeString(context, IntegerRange(200_000, 0)))
        assertEquals(String.format(context.getString(R.string.homes_filter_value_range_fmt), price(200_000), price(500_000)),
            HomeSearchFilterFormat.getPriceRangeString(context, IntegerRange(200_000, 500_000)))
    }
}
