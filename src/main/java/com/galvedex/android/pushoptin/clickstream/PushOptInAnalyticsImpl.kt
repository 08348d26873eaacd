/*
 * Every event is one new click-stream lane of envelope, trigger and semantic blocks passed to
 * analytics.trackEvent; the three answers share trackInteraction and differ only in the trigger.
 */
package com.galvedex.android.pushoptin.clickstream

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import javax.inject.Inject

/**
 * Sends the push opt-in prompts' events on the click-stream lane: the prompt shown (with what
 * brought it up as the trigger location), the user's answer (enable, reject, close) as an
 * interaction with the notification dialog, and the experiment exposure.
 */
@ContributesBinding(AppScope::class)
class PushOptInAnalyticsImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : PushOptInAnalytics {

    /**
     * The source's lowercased name becomes the trigger location, overriding the entry's own;
     * DWELL_TIME is sent as "dwell_time".
     */
    override fun trackViewEvent(source: PushOptInSource) {
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.PUSH_OPT_IN_PROMPT_VIEW.getBlock(),
                ClickstreamTriggerInfo.PUSH_OPT_IN_PROMPT_VIEW.getBlock(triggerLocationOverride = source.name.lowercase()),
                SemanticInfo.VIEW_CONTENT.getBlock(),
            )
        )
    }

    /**
     * Answer events pass no source, so their trigger location is whatever the entry holds.
     */
    override fun trackEnableNotificationsEvent() {
        trackInteraction(ClickstreamTriggerInfo.PUSH_OPT_IN_PROMPT_ENABLE)
    }

    override fun trackRejectNotificationsEvent() {
        trackInteraction(ClickstreamTriggerInfo.PUSH_OPT_IN_PROMPT_REJECT)
    }

    override fun trackCloseEvent() {
        trackInteraction(ClickstreamTriggerInfo.PUSH_OPT_IN_PROMPT_CLOSE)
    }

    /**
     * Takes no source and has its own envelope and trigger, but shares the view event's
     * VIEW_CONTENT semantic.
     */
    override fun trackExposureEvent() {
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.PUSH_OPT_IN_PROMPT_EXPOSURE.getBlock(),
                ClickstreamTriggerInfo.PUSH_OPT_IN_PROMPT_EXPOSURE.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock(),
            )
        )
    }

    /**
     * Envelope and semantic are fixed here, so an added answer type needs only a new trigger
     * entry.
     */
    private fun trackInteraction(trigger: ClickstreamTriggerInfo) {
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.PUSH_NOTIFICATION_DIALOG_INTERACTION.getBlock(),
                trigger.getBlock(),
                SemanticInfo.OPT_IN_VIEW_CONTENT_PERMISSION_INTERACTION.getBlock(),
            )
        )
    }
}
