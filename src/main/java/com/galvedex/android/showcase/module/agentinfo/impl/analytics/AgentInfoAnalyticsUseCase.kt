/*
 * Turns agent-info analytics events into calls to the shared recorder. It accepts only
 * ShowcaseAgentInfoAnalyticsEvent instances and returns false for any other event. Each accepted
 * event maps to a fixed triple of envelope, trigger and semantic info. That triple is passed to
 * the recorder together with the caller's details, unchanged.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoEnvelopeInfo
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoSemanticInfo
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoTriggerInfo
import javax.inject.Inject

/**
 * Anvil adds this class to the app-scope set of ShowcaseAnalyticsUseCase bindings, not as the
 * single binding for that type.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = ShowcaseAnalyticsUseCase::class)
public class AgentInfoAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder
) : ShowcaseAnalyticsUseCase {
    override fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean {
        if (event !is ShowcaseAgentInfoAnalyticsEvent) return false
        // The when covers every subtype of the sealed interface without an else branch, so a new
        // event subtype without a branch here fails to compile.
        when (event) {
            is ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoDisplayed -> trackAgentInfoDisplayed(showcaseAnalyticsDetails)
            is ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoExpansionStateChanged -> {
                trackAgentInfoExpansionStateChanged(
                    event.isExpanded,
                    showcaseAnalyticsDetails
                )
            }
        }
        // Both branches record exactly one event before the handler reports the event as handled.
        return true
    }

    private fun trackAgentInfoDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentInfoEnvelopeInfo.AGENT_INFO_VIEW,
            AgentInfoTriggerInfo.AGENT_INFO_VIEW,
            AgentInfoSemanticInfo.AGENT_INFO_VIEW,
            showcaseAnalyticsDetails
        )
    }

    private fun trackAgentInfoExpansionStateChanged(
        isExpanded: Boolean,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ) {
        // With isExpanded true, AGENT_INFO_SHOW is recorded; with false, AGENT_INFO_HIDE is
        // recorded. Envelope and trigger stay AGENT_INFO_SHOW_HIDE in both cases.
        val semanticInfo = if (isExpanded) {
            AgentInfoSemanticInfo.AGENT_INFO_SHOW
        } else {
            AgentInfoSemanticInfo.AGENT_INFO_HIDE
        }
        recorder.recordEvent(
            AgentInfoEnvelopeInfo.AGENT_INFO_SHOW_HIDE,
            AgentInfoTriggerInfo.AGENT_INFO_SHOW_HIDE,
            semanticInfo,
            showcaseAnalyticsDetails
        )
    }
}
