/*
 * Builds clickstream trigger records for the Miso dashboard and questionnaire screens. Each public
 * helper fixes some of the location, type, object and source names and funnels them through
 * getBlock into getClickstreamTrigger.
 */
package com.galvedex.android.miso.questionnaire.analytics.impl

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

object QuestionnaireTriggerInfo {

    /**
     * Used as the location of both dashboard triggers, and also as the source of the view trigger.
     */
    private const val ABAD_PAGE_NAME = "miso_dashboard"

    /**
     * Returns the ClickstreamTrigger for the ABAD interaction trigger.
     */
    fun getAbadInteractionBlock(): ClickstreamTrigger {
        return getBlock(
            ABAD_PAGE_NAME,
            "interaction",
            "miso_dashboard|abad",
            "button_ok"
        )
    }

    /**
     * Returns the ClickstreamTrigger for the ABAD view trigger.
     */
    fun getAbadViewBlock(): ClickstreamTrigger {
        return getBlock(
            ABAD_PAGE_NAME,
            "impression",
            "miso_dashboard|abad",
            ABAD_PAGE_NAME
        )
    }

    /**
     * Page views use the trigger name as both location and source.
     */
    fun getPageViewBlock(triggerName: String): ClickstreamTrigger {
        return getBlock(triggerName, "view", "no_trigger_object", triggerName)
    }

    /**
     * Here the source is given apart from the location, unlike page views.
     */
    fun getInteractionBlock(triggerName: String, triggerSource: String): ClickstreamTrigger {
        return getBlock(triggerName, "interaction", "no_trigger_object", triggerSource)
    }

    fun getTooltipPhoneNumberBlock(): ClickstreamTrigger {
        return getBlock("miso_questionnaire|contact_phone", "interaction", "no_trigger_object", "tooltip_phone_number")
    }

    /**
     * Arguments are reordered before the call, so getPageViewBlock("x") becomes
     * getClickstreamTrigger("x", "view", "x", "no_trigger_object", null, null, null). The last
     * three arguments are always null.
     */
    fun getBlock(
        triggerLocationNm: String,
        triggerTypeNm: String,
        triggerObjectNm: String,
        triggerSourceNm: String
    ): ClickstreamTrigger {
        // getClickstreamTrigger takes the source name first
        return getClickstreamTrigger(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            null,
            null,
            null
        )
    }
}
