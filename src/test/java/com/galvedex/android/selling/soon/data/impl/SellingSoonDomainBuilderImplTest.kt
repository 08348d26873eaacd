/*
 * Feeds HdpSellingSoonFragment values, built from a list of percentiles, into convertToDomain. The
 * tests check which inputs yield a SellingSoonDomain and which yield null.
 */
package com.galvedex.android.selling.soon.data.impl

import com.galvedex.android.hdp.selling.soon.domain.SellingSoonDomain
import com.galvedex.android.hdp.selling.soon.zggraph.fragment.HdpSellingSoonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The selling-soon signal: only the first entry counts, and only with a percentile from 0.8 to 1.
 */
class SellingSoonDomainBuilderImplTest {

    private val builder = SellingSoonDomainBuilderImpl()

    /**
     * Every entry gets the same model and treatment names and the fragment gets one attribution
     * source, so entries differ only by percentile, which may be null.
     */
    private fun fragment(vararg percentiles: Double?) = HdpSellingSoonFragment(
        sellingSoon = percentiles.map { HdpSellingSoonFragment.SellingSoon("model", it, "treatment") },
        attributionInfo = HdpSellingSoonFragment.AttributionInfo("MLS"),
    )

    @Test
    fun firstEntryInRangeGivesTheDomain() {
        // The second entry's 0.1 is ignored. The domain carries the first entry's 0.8, the lower
        // bound itself, with the attribution source as its last field.
        assertEquals(SellingSoonDomain("model", 0.8, "treatment", "MLS"), builder.convertToDomain(fragment(0.8, 0.1)))
        assertEquals(1.0, builder.convertToDomain(fragment(1.0))!!.percentile, 0.0)
    }

    @Test
    fun noSignalBelowRangeWithoutPercentileOrEntries() {
        // 0.79 in first place gives null even though the second entry, 0.9, is in range.
        assertNull(builder.convertToDomain(fragment(0.79, 0.9)))
        assertNull(builder.convertToDomain(fragment(null)))
        assertNull(builder.convertToDomain(HdpSellingSoonFragment(sellingSoon = null, attributionInfo = null)))
    }
}
