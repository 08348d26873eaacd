/*
 * Holds, for each dashboard trigger, the source, type, location and object names of a clickstream
 * trigger block, and builds the schema's ClickstreamTrigger from them.
 */
package com.galvedex.android.finance.prequalification.impl.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the pre-approval dashboard clickstream events.
 */
enum class DPAClickStreamTriggerInfo(
    val triggerSourceNm: String = "",
    val triggerTypeNm: String = "",
    val triggerLocationNm: String = "",
    val triggerObjectNm: String = "",
) {
    /**
     * Like every constant here, this passes no arguments, so all four names are the constructor
     * defaults.
     */
    CLICK_GENERIC_ZHL_NUMBER,
    CLICK_LO_EMAIL,
    CLICK_SPECIFIC_LO_CONTACT_DETAIL,
    CLICK_VIEW_CONTACT_INFO,
    PRE_APPROVAL_DASHBOARD_CLICK_FAQ,
    PRE_APPROVAL_DASHBOARD_ENTER_ASSET_SECTION,
    PRE_APPROVAL_DASHBOARD_ENTER_INCOME_SECTION,
    PRE_APPROVAL_DASHBOARD_ENTER_PERSONAL_INFO_SECTION,
    PRE_APPROVAL_DASHBOARD_ENTER_REVIEW_SECTION,
    PRE_APPROVAL_DASHBOARD_VIEW,
    PRE_APPROVAL_DASHBOARD_VIEW_L1,
    VIEW_CONTACT_PAGE,
    ;

    /**
     * Builds a new trigger block on each call; the four values pass through unchanged.
     */
    fun toTrigger(): ClickstreamTrigger = ClickstreamTrigger.Builder()
        .triggerSourceNm(triggerSourceNm)
        .triggerTypeNm(triggerTypeNm)
        .triggerLocationNm(triggerLocationNm)
        .triggerObjectNm(triggerObjectNm)
        .build()
}
