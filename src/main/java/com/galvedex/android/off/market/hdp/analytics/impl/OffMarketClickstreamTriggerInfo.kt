/*
 * Gives each trigger its four name strings. getBlock passes them, in declaration order, to
 * getClickstreamTrigger.
 */
package com.galvedex.android.off.market.hdp.analytics.impl

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Where the off-market page's clickstream events come from: the page (home_details) or the owner dashboard
 * (owner_dashboard), an interaction or an impression, and the control.
 */
enum class OffMarketClickstreamTriggerInfo(
    private val triggerSourceNm: String,
    private val triggerTypeNm: String,
    private val triggerLocationNm: String,
    private val triggerObjectNm: String,
) {
    OMHDP_EDIT_HOME_FACTS("edit_home_facts", "interaction", "home_details", "edit_home_facts"),
    SHARE_HOME_STARTED("share_home", "interaction", "home_details", "share_home"),
    /**
     * These two share a source and differ in type, impression or interaction, and in object, where
     * the display uses no_trigger_object.
     */
    DUAL_CTA_DISPLAY("upsell|sticky_footer", "impression", "home_details", "no_trigger_object"),
    DUAL_CTA_CLICK("upsell|sticky_footer", "interaction", "home_details", "miso_upsell"),
    LISTING_TRANSPARENCY_PARTNER_AGENT_OMHDP_CTA("partner_agent_cta", "interaction", "home_details", "listing_transparency"),
    LISTING_TRANSPARENCY_SELL_YOUR_OWN_OMHDP_CTA("sell_your_own_cta", "interaction", "home_details", "listing_transparency"),
    LISTING_TRANSPARENCY_SELL_YOUR_SELF_OMHDP_CTA("sell_yourself_cta", "interaction", "home_details", "listing_transparency"),
    /**
     * The ODASH entries repeat the three OMHDP ones with owner_dashboard as location, so the same
     * button is told apart only by where it is shown.
     */
    LISTING_TRANSPARENCY_PARTNER_AGENT_ODASH_CTA("partner_agent_cta", "interaction", "owner_dashboard", "listing_transparency"),
    LISTING_TRANSPARENCY_SELL_YOUR_OWN_ODASH_CTA("sell_your_own_cta", "interaction", "owner_dashboard", "listing_transparency"),
    LISTING_TRANSPARENCY_SELL_YOUR_SELF_ODASH_CTA("sell_yourself_cta", "interaction", "owner_dashboard", "listing_transparency"),
    ;

    /**
     * The arguments go as source, type, location, object, so swapping constructor fields would
     * send a value under the wrong name.
     */
    fun getBlock(): ClickstreamTrigger =
        getClickstreamTrigger(triggerSourceNm, triggerTypeNm, triggerLocationNm, triggerObjectNm)
}
