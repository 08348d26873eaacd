/*
 * Sends impression analytics for a your-team module through the injected tracker, casting each
 * analytics' contextual data to YourTeamContextualData. The module-level event goes out only when
 * the module has no team member modules; each member's event is sent after that check.
 */
package com.galvedex.android.finance.impl.domain.usecase

import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import com.galvedex.android.yourteam.pub.analytics.YourTeamContextualData
import com.galvedex.android.yourteam.pub.model.YourTeamModule

class TrackYourTeamImpressionsUseCase(
        private val analyticsTracker: YourTeamAnalyticsTracker
) {

    operator fun invoke(module: YourTeamModule) {
        trackSignedOutImpression(module)
        trackTeamMemberImpressions(module)
    }

    private fun trackSignedOutImpression(
            module: YourTeamModule,
    ) {
        if (module.teamMemberModules.isEmpty()) {
            // Nothing is tracked here when the module's analytics is null.
            module.analytics?.let { analyticsTracker.track(it, it.contextualData as YourTeamContextualData) }
        }
    }

    private fun trackTeamMemberImpressions(
            module: YourTeamModule
    ) {
        // Members whose analytics is null are skipped, so three members with one null produce two
        // track calls.
        module.teamMemberModules
                .mapNotNull { it.analytics }
                .forEach { analyticsTracker.track(it, it.contextualData as YourTeamContextualData) }
    }
}
