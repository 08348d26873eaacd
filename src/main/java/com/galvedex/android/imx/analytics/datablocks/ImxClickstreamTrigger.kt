package com.galvedex.android.imx.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the media viewer's clickstream events: the event's code is the trigger
 * source, its category the trigger type, the page the trigger location and the screen reference
 * (rid) the trigger object.
 */
object ImxClickstreamTrigger {
    fun getTrigger(code: String, category: String, page: String, rid: String): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(category)
            .triggerLocationNm(page)
            .triggerSourceNm(code)
            .triggerObjectNm(rid)
            .build()
}
