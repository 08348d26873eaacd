package com.galvedex.android.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * The ltp values are sent only when given; null leaves them out of the block.
 */
fun getClickstreamTrigger(
    triggerSourceNm: String,
    triggerTypeNm: String,
    triggerLocationNm: String,
    triggerObjectNm: String,
    ltpElementTxt: String? = null,
    ltpLibraryContentId: String? = null,
    ltpServiceAgreementId: String? = null
): ClickstreamTrigger {
    return ClickstreamTrigger.Builder()
        .triggerSourceNm(triggerSourceNm)
        .triggerTypeNm(triggerTypeNm)
        .triggerLocationNm(triggerLocationNm)
        .triggerObjectNm(triggerObjectNm)
        .ltpElementTxt(ltpElementTxt)
        .ltpLibraryContentId(ltpLibraryContentId)
        .ltpServiceAgreementId(ltpServiceAgreementId)
        .build()
}

/**
 * Like getClickstreamTrigger, for a trigger object named by the caller, with an optional referral
 * URL in place of the ltp values.
 */
fun getClickstreamTriggerWithCustomTriggerObject(
    triggerSourceNm: String,
    triggerTypeNm: String,
    triggerLocationNm: String,
    triggerObjectNm: String,
    referralUrl: String? = null
): ClickstreamTrigger {
    return ClickstreamTrigger.Builder()
        .triggerSourceNm(triggerSourceNm)
        .triggerTypeNm(triggerTypeNm)
        .triggerLocationNm(triggerLocationNm)
        .triggerObjectNm(triggerObjectNm)
        .referralUrl(referralUrl)
        .build()
}
