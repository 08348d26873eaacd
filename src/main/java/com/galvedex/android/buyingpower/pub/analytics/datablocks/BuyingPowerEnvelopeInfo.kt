/*
 * No constant passes arguments, so every one of them takes the constructor's defaults for all four
 * ids; giving one constant its own ids would change only that constant's envelope.
 */
package com.galvedex.android.buyingpower.pub.analytics.datablocks

/**
 * Envelope blocks of the buying power clickstream events, read field by field by
 * BuyingPowerAnalyticsRecorder.
 */
enum class BuyingPowerEnvelopeInfo(
    val eventTemplateId: String = "",
    val eventTemplateVersionId: String = "",
    val eventTypeId: String = "",
    val eventTypeVersionId: String = ""
) {
    /**
     * The credit, debt-to-income and savings resource events of the actionable negative outcome.
     */
    BP_ACTIONABLE_NEGATIVE_OUTCOME_CREDIT_RESOURCE,
    BP_ACTIONABLE_NEGATIVE_OUTCOME_DTI_RESOURCE,
    BP_ACTIONABLE_NEGATIVE_OUTCOME_SAVINGS_RESOURCE,
    BP_DETAILS_ACTIONABLE_NEGATIVE_OUTCOME_VIEW,
    BP_DETAILS_ERROR_VIEW,
    BP_DETAILS_ERROR_VIEW_PAGE,
    BP_DETAILS_INFO_MESSAGE,
    BP_DETAILS_NEGATIVE_OUTCOME,
    BP_DETAILS_SAVE,
    BP_DETAILS_VIEW,
    BP_HDP_CTA_INTERACTION,
    BP_INPUT_COLLECTION_ERROR_VIEW,
    BP_INPUT_COLLECTION_FIELD_ERROR_VIEW,
    BP_INPUT_COLLECTION_VIEW,
    BP_INTERACTION,
    BP_WAITING_SCREEN
}
