/*
 * Builds the trigger blocks for the module's clickstream events, one for content views and one for
 * interactions, both through getClickstreamTrigger.
 */
package com.galvedex.android.listing.agent.shopping.analytics.impl

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the module's clickstream events.
 */
object ListingAgentShoppingTriggerInfo {
    /**
     * Passes the source first and the location third, the reverse of this function's own parameter
     * order; a view has no trigger object, so the fixed NO_TRIGGER_OBJECT string fills that slot.
     */
    fun getContentViewBlock(triggerLocation: String, triggerSource: String): ClickstreamTrigger =
        getClickstreamTrigger(triggerSource, "view", triggerLocation, NO_TRIGGER_OBJECT)

    /**
     * The same call as the view block, but with the type "interaction" and the caller's trigger
     * object.
     */
    fun getInteractionBlock(triggerLocation: String, triggerSource: String, triggerObject: String): ClickstreamTrigger =
        getClickstreamTrigger(triggerSource, "interaction", triggerLocation, triggerObject)

    private const val NO_TRIGGER_OBJECT = "no_trigger_object"
}
