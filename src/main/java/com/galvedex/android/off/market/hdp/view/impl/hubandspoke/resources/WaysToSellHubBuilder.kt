/*
 * Builds the ways-to-sell hub state, choosing between two fixed card sets by the
 * listing-transparency flag. With the flag on, it uses the explore-selling title and three cards
 * that carry CTA types. Only the first of those three also carries the upsell type and the
 * experiments module id as tracking token. With the flag off, it uses the default title and two
 * cards, and only the sell-it-yourself link uses the zpid. All links come from the injected
 * WaysToSellUrlProvider.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.WaysToSellData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.WaysToSellStateBuilder
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The class has no state and is bound through Anvil, so a request for WaysToSellStateBuilder in
 * AppScope receives this class.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class WaysToSellHubBuilder @Inject constructor(
    private val waysToSellUrlProvider: WaysToSellUrlProvider
) : WaysToSellStateBuilder {
    /**
     * The one flag drives both the title and the list, so they always switch together. zpid is
     * read only on the default path; upsellType and offMarketExperimentsModuleId are read only on
     * the transparency path.
     */
    override fun buildWaysToSellHub(
        zpid: Int,
        isListingTransparencyEnabled: Boolean,
        upsellType: UpsellType?,
        offMarketExperimentsModuleId: String,
    ): WaysToSellState {
        return WaysToSellState(
            titleResourceId = if (isListingTransparencyEnabled) R.string.explore_selling_option else R.string.ways_to_sell_title,
            waysToSellList = if (isListingTransparencyEnabled) getListingTransparencyData(upsellType, offMarketExperimentsModuleId) else getDefaultWaysToSellData(zpid)
        )
    }

    /**
     * Three cards in display order: partner agent, own agent, sell it yourself. A null upsellType
     * is passed straight into the first card.
     */
    private fun getListingTransparencyData(
        upsellType: UpsellType?,
        offMarketExperimentsModuleId: String,
    ): List<WaysToSellData> {
        // Only the sell-it-yourself card passes isListingTransparencyEnabled = true to the
        // provider, and no card on this path passes the zpid.
        return listOf(
            WaysToSellData(
                titleResourceId = R.string.work_with_zillow_agent_title,
                iconResourceId = ConstellationR.drawable.ic_cn_detail_trophy,
                descriptionResourceId = R.string.work_with_zillow_agent_description,
                ctaTextResourceId = R.string.work_with_zillow_agent_cta,
                ctaUrl = waysToSellUrlProvider.getWorkWithAnAgentUrl(),
                upsellType = upsellType,
                trackingToken = offMarketExperimentsModuleId,
                ctaType = ListingTransparencyCtaType.PARTNER_AGENT_CTA
            ),
            WaysToSellData(
                titleResourceId = R.string.list_with_own_agent_title,
                iconResourceId = ConstellationR.drawable.ic_cn_detail_for_sale,
                descriptionResourceId = R.string.list_with_own_agent_description,
                ctaTextResourceId = R.string.list_with_own_agent_cta,
                ctaUrl = waysToSellUrlProvider.getListWithOwnAgentUrl(),
                ctaType = ListingTransparencyCtaType.SELL_YOUR_OWN_CTA
            ),
            WaysToSellData(
                titleResourceId = R.string.sell_it_yourself_title,
                iconResourceId = ConstellationR.drawable.ic_cn_detail_handshake,
                descriptionResourceId = R.string.sell_it_yourself_updated_description,
                ctaTextResourceId = R.string.sell_it_yourself_cta,
                ctaUrl = waysToSellUrlProvider.getSellItYourselfUrl(isListingTransparencyEnabled = true),
                ctaType = ListingTransparencyCtaType.SELL_YOUR_SELF_CTA
            )
        )
    }

    /**
     * These two cards omit ctaType, upsellType and trackingToken, so those fields take the
     * WaysToSellData defaults.
     */
    private fun getDefaultWaysToSellData(
        zpid: Int,
    ): List<WaysToSellData> {
        // The work-with-an-agent link takes no arguments, while the sell-it-yourself link is
        // requested with the zpid.
        return listOf(
            WaysToSellData(
                titleResourceId = R.string.work_with_an_agent_title,
                iconResourceId = ConstellationR.drawable.ic_cn_trophy_outline,
                descriptionResourceId = R.string.work_with_an_agent_description,
                ctaTextResourceId = R.string.work_with_an_agent_cta_text,
                ctaUrl = waysToSellUrlProvider.getWorkWithAnAgentUrl()
            ),
            WaysToSellData(
                titleResourceId = R.string.sell_it_yourself_title,
                iconResourceId = ConstellationR.drawable.ic_cn_yard_sign_outline,
                descriptionResourceId = R.string.sell_it_yourself_description,
                ctaTextResourceId = R.string.sell_it_yourself_cta_text,
                ctaUrl = waysToSellUrlProvider.getSellItYourselfUrl(zpid)
            )
        )
    }

    companion object
}
