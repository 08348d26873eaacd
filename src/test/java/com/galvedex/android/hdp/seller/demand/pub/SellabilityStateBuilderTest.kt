/*
 * Builds seller demand states from property domains that carry an estimate value and, optionally,
 * a loaded sellability part, and checks which call-to-action type is picked. The property helper
 * takes the first page variant and wraps the part into the result map the builder reads.
 */
package com.galvedex.android.hdp.seller.demand.pub

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.off.market.hdp.data.sellability.SellabilityMetrics
import com.galvedex.android.off.market.hdp.domain.pub.SellabilityDomain
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The seller demand module's state: it needs a Zestimate and a loaded sellability part, and its
 * call to action ranks a selling upsell above the home's claim.
 */
class SellabilityStateBuilderTest {

    private val builder = SellabilityStateBuilder()
    /**
     * One price metrics row; the test only checks that the same object reaches the state.
     */
    private val metrics = SellabilityMetrics(listOf(SellabilityMetrics.PriceMetrics(500_000L, 120, 4, 9)))

    /**
     * Leaving out the sellability part gives an empty result map, so the builder finds no part at
     * all.
     */
    private fun property(zestimate: Int?, withSellability: Boolean = true) = PropertyDomain(
        hdpVariant = HdpVariant.values().first(),
        zestimateInfo = ZestimateInfo(zestimate = zestimate),
        domainPartResults = listOfNotNull(SellabilityDomain(metrics).takeIf { withSellability }).asDomainResultsMap(),
    )

    @Test
    fun ctaRanksUpsellAboveClaim() {
        val upsell = builder.build(property(500_000), null, isClaimed = true, upsellType = UpsellType.MisoShowcase())
        assertEquals(SellabilityState.CtaType.UpsellEligible, upsell?.ctaType)
        // The Int estimate comes back as a Long in the state.
        assertEquals(500_000L, upsell?.zestimate)
        assertEquals(metrics, upsell?.metrics)
        // An upsell type of None counts as no upsell, so a claimed home falls back to the claimed
        // CTA.
        assertEquals(
            SellabilityState.CtaType.Claimed,
            builder.build(property(500_000), null, isClaimed = true, upsellType = UpsellType.None)?.ctaType,
        )
        // With no upsell and no claim the CTA is unclaimed.
        assertEquals(
            SellabilityState.CtaType.Unclaimed,
            builder.build(property(500_000), null, isClaimed = false, upsellType = null)?.ctaType,
        )
    }

    @Test
    fun noStateWithoutZestimateOrSellabilityPart() {
        // Either missing input gives null, even with claim and upsell arguments that would
        // otherwise pick a CTA.
        assertNull(builder.build(property(null), null, isClaimed = false, upsellType = null))
        assertNull(builder.build(property(500_000, withSellability = false), null, isClaimed = false, upsellType = null))
    }
}
