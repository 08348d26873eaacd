/*
 * Turns a reentry upsell navigation event into an action on the current foreground activity.
 * navigate dispatches on the event's sealed type. A dashboard reentry event makes
 * MisoWebQuestionnaireProvider launch the web questionnaire at the event's URL.
 */
package com.galvedex.android.miso.impl.reentry

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.impl.reentry.ReentryUpsellNavigationEvent.LaunchDashboardReentryUpsell
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import javax.inject.Inject

class ReentryUpsellNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider
) {
    internal fun navigate(event: ReentryUpsellNavigationEvent) {
        when (event) {
            is LaunchDashboardReentryUpsell -> onLaunchDashboardReentry(event)
        }
    }

    private fun onLaunchDashboardReentry(event: LaunchDashboardReentryUpsell) {
        // When no activity is in the foreground the callback gets null, and the event is dropped
        // silently rather than queued.
        activityProvider.useForegroundActivity { activity ->
            if (activity != null) {
                misoWebQuestionnaireProvider.launch(
                    activity,
                    event.url
                )
            }
        }
    }
}
