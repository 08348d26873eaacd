/*
 * Checks the builder that turns a home id, the listing transparency flag, an upsell type and a
 * tracking token into the ways-to-sell hub state. It also checks the module that wraps that state.
 * Links come from a fake provider that writes its arguments into the returned text, so each
 * option's link shows which id and flag were passed. The module's type name and trigger object
 * depend on the state alone.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources

import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.impl.WaysToSellModuleImpl
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The off-market page's ways-to-sell hub: the listing transparency flag picks the title and the
 * options, only the partner-agent option carries the upsell and the page's tracking token, and the
 * module is named after the list it shows.
 */
class WaysToSellHubBuilderTest {

    /**
     * Encodes the zpid and the flag into the returned text so assertions can see what the builder
     * passed.
     */
    private val urls = object : WaysToSellUrlProvider {
        override fun getSellItYourselfUrl(zpid: Int, isListingTransparencyEnabled: Boolean) =
            "https://web/sell/$zpid/$isListingTransparencyEnabled"

        override fun getWorkWithAnAgentUrl() = "https://web/agent"

        override fun getListWithOwnAgentUrl() = "https://web/own-agent"
    }
    private val builder = WaysToSellHubBuilder(urls)

    @Test
    fun listingTransparencyOffersThreeOptionsWithThePartnerAgentFirst() {
        // Home id 7, transparency on, no upsell, and the partner-agent token.
        val state = builder.buildWaysToSellHub(7, true, UpsellType.None, "omhdp_partner-agent")

        assertEquals(R.string.explore_selling_option, state.titleResourceId)
        assertEquals(
            listOf(
                ListingTransparencyCtaType.PARTNER_AGENT_CTA,
                ListingTransparencyCtaType.SELL_YOUR_OWN_CTA,
                ListingTransparencyCtaType.SELL_YOUR_SELF_CTA,
            ),
            state.waysToSellList.map { it.ctaType },
        )
        // Only the first, partner-agent option gets the token and the upsell; the other two carry
        // null.
        assertEquals(listOf("omhdp_partner-agent", null, null), state.waysToSellList.map { it.trackingToken })
        assertEquals(listOf(UpsellType.None, null, null), state.waysToSellList.map { it.upsellType })
        // With transparency on, the sell-it-yourself link is requested with zpid 0 rather than 7.
        assertEquals("https://web/sell/0/true", state.waysToSellList.last().ctaUrl)
        // The transparency state yields the explore-selling module name and trigger object.
        assertEquals("ExploreSellingOptionsModule", WaysToSellModuleImpl(state).moduleTypeName)
        assertEquals("listing_transparency_module", WaysToSellModuleImpl(state).triggerObject)
    }

    @Test
    fun withoutListingTransparencyTheAgentAndSellItYourselfOptionsShow() {
        // Same inputs as the first case, with only transparency turned off.
        val state = builder.buildWaysToSellHub(7, false, UpsellType.None, "omhdp_partner-agent")

        assertEquals(R.string.ways_to_sell_title, state.titleResourceId)
        // Two options only: working with an agent comes first, then selling it yourself with the
        // real id 7.
        assertEquals(listOf("https://web/agent", "https://web/sell/7/false"), state.waysToSellList.map { it.ctaUrl })
        // Neither option carries the token when transparency is off.
        assertEquals(listOf(null, null), state.waysToSellList.map { it.trackingToken })
        assertEquals("WaysToSellYourHomeModule", WaysToSellModuleImpl(state).moduleTypeName)
        assertEquals("ways_to_sell_owner_options_module", WaysToSellModuleImpl(state).triggerObject)
    }
}
