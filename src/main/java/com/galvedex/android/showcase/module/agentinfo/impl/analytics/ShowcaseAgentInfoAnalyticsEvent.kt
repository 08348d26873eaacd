/*
 * Defines the closed set of analytics events for agent info that AgentInfoAnalyticsUseCase
 * accepts. The interface is sealed, so that class can match every case without a fallback.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

public sealed interface ShowcaseAgentInfoAnalyticsEvent : ShowcaseAnalyticsEvent {
    /**
     * Triggered when the [AgentInfo] is displayed HDP.
     */
    public data object OnAgentInfoDisplayed : ShowcaseAgentInfoAnalyticsEvent

    /**
     * Triggered when the agent info expansion state is changed.
     *
     * @param isExpanded: True if the agent info is expanded, false if it is collapsed.
     */
    public data class OnAgentInfoExpansionStateChanged(
        public val isExpanded: Boolean,
    ) : ShowcaseAgentInfoAnalyticsEvent
}
