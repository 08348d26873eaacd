/*
 * Each entry pairs an event name with a tag list, and getBlock turns the pair into a Semantic
 * block.
 */
package com.galvedex.android.off.market.hdp.analytics.impl

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * What the off-market page's clickstream events mean; the seller upsell's are the miso upsell's.
 */
enum class OffMarketSemanticInfo(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>,
) {
    EDIT_HOME_FACTS("edit_home_facts", listOf("off_market")),
    LISTING_TRANSPARENCY_CTA("listing_transparency_cta_click", listOf("off_market")),
    SHARE_HOME_STARTED("share_home_started", listOf("off_market")),
    MISO_UPSELL_VIEW("view_content", listOf("miso")),
    MISO_UPSELL_CTA_CLICK("miso_upsell_cta_click", listOf("miso")),
    ;

    /**
     * topicList is always null here. Only the event name and the tags, off_market or miso, vary by
     * entry.
     */
    fun getBlock(): Semantic = getSemantic(semanticEventNm = semanticEventNm, topicTagTxt = topicTagTxt, topicList = null)
}
