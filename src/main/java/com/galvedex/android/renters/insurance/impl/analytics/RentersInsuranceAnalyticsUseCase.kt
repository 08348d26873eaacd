/*
 * Builds and sends clickstream analytics events for the renters insurance upsell: a view, a
 * learn-more click and a not-right-now survey answer. Each method builds a lane with
 * ClickstreamUtil.getNewLane from envelope, trigger and semantic blocks. The semantic block is
 * tagged "renters_insurance" and the optional referral URL goes into the trigger block. The lane
 * is then passed to the injected REUIAnalyticsInterface.
 */
package com.galvedex.android.renters.insurance.impl.analytics

import com.galvedex.android.renters.insurance.impl.ui.state.DeclineReason
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import javax.inject.Inject

class RentersInsuranceAnalyticsUseCase @Inject constructor(private val reuiAnalytics: REUIAnalyticsInterface) {

    /**
     * Only these four reasons produce a survey event; any other DeclineReason, such as
     * NO_RESPONSE, takes the early return in trackNotRightNowSurvey.
     */
    private val triggerSourceMap: Map<DeclineReason, ClickstreamTriggerInfo> = mapOf(
        DeclineReason.WILL_LATER to ClickstreamTriggerInfo.RENTERS_INSURANCE_SURVEY_ENROLL_LATER,
        DeclineReason.ALREADY_HAVE to ClickstreamTriggerInfo.RENTERS_INSURANCE_SURVEY_ALREADY_ENROLLED,
        DeclineReason.OTHER to ClickstreamTriggerInfo.RENTERS_INSURANCE_SURVEY_OTHER,
        DeclineReason.NOT_THROUGH_ZILLOW to ClickstreamTriggerInfo.RENTERS_INSURANCE_SURVEY_WONT_ENROLL
    )

    fun trackUpsellViewed(referralUrl: String?) {
        // The referral URL overrides the trigger block's referral value; a null is passed through
        // as it is.
        ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTERS_INSURANCE_UPSELL_VIEW.block,
            ClickstreamTriggerInfo.RENTERS_INSURANCE_UPSELL_VIEW.getBlock(referralUrlOverride = referralUrl),
            SemanticInfo.RENTERS_INSURANCE_UPSELL_VIEW.getBlock(listOf("renters_insurance"))
        ).also {
            // also hands the built lane to the tracker; the lane is not returned to callers.
            reuiAnalytics.trackEvent(it)
        }
    }

    fun trackLearnMoreClick(referralUrl: String?) {
        ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTERS_INSURANCE_LEARN_MORE_CLICK.block,
            ClickstreamTriggerInfo.RENTERS_INSURANCE_LEARN_MORE_CLICK.getBlock(referralUrlOverride = referralUrl),
            SemanticInfo.RENTERS_INSURANCE_LEARN_MORE_CLICK.getBlock(listOf("renters_insurance"))
        ).also {
            reuiAnalytics.trackEvent(it)
        }
    }

    /**
     * Example: ALREADY_HAVE with a null referralUrl sends one event whose trigger block comes from
     * RENTERS_INSURANCE_SURVEY_ALREADY_ENROLLED with a null referral override.
     */
    fun trackNotRightNowSurvey(declineReason: DeclineReason, referralUrl: String?) {
        // No event is sent when the reason has no trigger source
        val triggerSource = triggerSourceMap[declineReason] ?: return
        if (declineReason == DeclineReason.NO_RESPONSE) return
        ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTERS_INSURANCE_NOT_RIGHT_NOW_SURVEY.block,
            triggerSource.getBlock(referralUrlOverride = referralUrl),
            SemanticInfo.RENTERS_INSURANCE_SURVEY.getBlock(listOf("renters_insurance"))
        ).also {
            reuiAnalytics.trackEvent(it)
        }
    }
}
