/*
 * Supplies the clickstream trigger blocks for the reentry upsell: one impression trigger and one
 * CTA interaction trigger for each of the home details and owner dashboard locations.
 */
package com.galvedex.android.miso.impl.analytics

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

internal object ClickstreamTriggerInfo {

    /**
     * Each getter is a computed property with no backing field, so every read calls
     * getClickstreamTrigger again rather than reusing a stored block.
     */
    @JvmStatic
    val misoUpsellViewOmhdpBlock: ClickstreamTrigger
        get() = getClickstreamTrigger(triggerSourceNm = "upsell|top", triggerTypeNm = "impression", triggerLocationNm = "home_details", triggerObjectNm = "no_trigger_object")

    @JvmStatic
    val misoUpsellViewOdashBlock: ClickstreamTrigger
        get() = getClickstreamTrigger(triggerSourceNm = "upsell|top", triggerTypeNm = "impression", triggerLocationNm = "owner_dashboard", triggerObjectNm = "no_trigger_object")

    /**
     * Click triggers use their own source and name miso_upsell as the trigger object, while
     * impressions use no_trigger_object.
     */
    @JvmStatic
    val misoUpsellCtaClickOmhdpBlock: ClickstreamTrigger
        get() = getClickstreamTrigger(triggerSourceNm = "button_to_submit_address_miso", triggerTypeNm = "interaction", triggerLocationNm = "home_details", triggerObjectNm = "miso_upsell")

    @JvmStatic
    val misoUpsellCtaClickOdashBlock: ClickstreamTrigger
        get() = getClickstreamTrigger(triggerSourceNm = "button_to_submit_address_miso", triggerTypeNm = "interaction", triggerLocationNm = "owner_dashboard", triggerObjectNm = "miso_upsell")
}
