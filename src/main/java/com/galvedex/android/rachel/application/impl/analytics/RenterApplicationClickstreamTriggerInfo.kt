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
    ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED,
    RENTAL_APPLICATION_CLICK_TRIGGER,
    RENTAL_APPLICATION_PAGE_VIEW,
    RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN;

    /**
     * A non-null override replaces the entry's location or source.
     */
    fun getBlock(triggerLocationOverride: String? = null, triggerSourceOverride: String? = null): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationOverride ?: triggerLocationNm)
            .triggerSourceNm(triggerSourceOverride ?: triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
