/*
 * Builds fixed ClickstreamTrigger blocks for the claim-home analytics events. Each getter makes
 * one getClickstreamTrigger call with four string literals followed by three nulls, so every call
 * returns a block with the same contents. @JvmStatic exposes each getter as a static method to
 * Java callers. ClaimHomeAnalyticsImpl combines these blocks with envelope and semantic blocks to
 * build its events.
 */
package com.galvedex.android.claim.home.analytics.impl.data

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

object ClickstreamTriggerInfo {
    /**
     * This is the only claim-home interaction block whose fourth argument names a concrete object
     * rather than no_trigger_object.
     */
    @JvmStatic
    fun getClaimHomeModalClickBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "claim_home_modal_click",
            "interaction",
            "home_details",
            "claim_home_button",
            null,
            null,
            null,
        )

    @JvmStatic
    fun getClaimYourHomeModalClickBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "button_to_claim_home",
            "interaction",
            "claim_home_modal",
            "no_trigger_object",
            null,
            null,
            null,
        )

    /**
     * Together with the use-your-location block, this one shares every argument except the first.
     */
    @JvmStatic
    fun getClaimHomeFindHomeSearchForYourHomeClickBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "button_to_search_for_your_home",
            "interaction",
            "claim_home",
            "no_trigger_object",
            null,
            null,
            null,
        )

    @JvmStatic
    fun getClaimHomeFindHomeUseYourLocationClickBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "button_to_use_your_location",
            "interaction",
            "claim_home",
            "no_trigger_object",
            null,
            null,
            null,
        )

    /**
     * The page-view blocks pass "view" as the second argument where the click blocks pass
     * "interaction".
     */
    @JvmStatic
    fun getClaimHomePageViewBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "claim_home",
            "view",
            "claim_home",
            "no_trigger_object",
            null,
            null,
            null,
        )

    /**
     * The first and third arguments are the same value here, as they are in the claim-home
     * page-view block.
     */
    @JvmStatic
    fun getYourHomesPageViewBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "claimed_homes_list",
            "view",
            "claimed_homes_list",
            "no_trigger_object",
            null,
            null,
            null,
        )

    /**
     * This follows the same seven-argument pattern, with an interaction type and an avatar object.
     */
    @JvmStatic
    fun getYourZillowAvatarClickBlock(): ClickstreamTrigger =
        getClickstreamTrigger(
            "your_zillow_avatar_click",
            "interaction",
            "your_zillow",
            "avatar",
            null,
            null,
            null,
        )
}
