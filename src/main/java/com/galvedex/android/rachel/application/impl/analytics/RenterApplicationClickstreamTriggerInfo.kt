package com.galvedex.android.rachel.application.impl.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the rental application events that the shared ClickstreamTriggerInfo does not
 * hold. Fields that are not known for an entry are left out of the block.
 */
enum class RenterApplicationClickstreamTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null
) {
    RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN;

    fun getBlock(): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
