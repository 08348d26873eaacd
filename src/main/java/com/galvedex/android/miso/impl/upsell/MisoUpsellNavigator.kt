/*
 * Turns upsell navigation events into a questionnaire launch. A feature flag, read on each launch,
 * picks between the native questionnaire and a web questionnaire opened at the event's fallback
 * URL. The native path also maps the event's app surface to a launch source and forwards the
 * product suite, components and buybox type.
 */
package com.galvedex.android.miso.impl.upsell

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireSourceMapper
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import javax.inject.Inject

internal class MisoUpsellNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val featureManager: MisoUpsellFeatureManager,
    private val analytics: MisoUpsellAnalytics,
    private val misoQuestionnaireActivityProvider: MisoQuestionnaireActivityProvider,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val questionnaireSourceMapper: QuestionnaireSourceMapper,
) {
    suspend fun navigate(event: MisoNavigationEvent) {
        when (event) {
            is MisoNavigationEvent.LaunchMisoQuestionnaire -> onLaunchUpsellQuestionnaire(event)
        }
    }

    private suspend fun onLaunchUpsellQuestionnaire(event: MisoNavigationEvent.LaunchMisoQuestionnaire) {
        // The flag is read on every event, so a change applies to the next launch.
        if (featureManager.isNativeQuestionnaireEnabled()) {
            // The fallback URL is forwarded here as well, alongside the mapped launch source.
            misoQuestionnaireActivityProvider.onLaunchNativeQuestionnaire(
                zpid = event.zpid,
                fallbackUrl = event.fallbackUrl,
                productSuite = event.productSuite,
                productComponents = event.productComponents,
                buyboxType = event.buyboxType,
                questionnaireLaunchSource = questionnaireSourceMapper.map(event.appSurfaceId)
            )
        } else {
            // When there is no foreground activity, activity is null and nothing is launched; the
            // event is simply dropped.
            activityProvider.useForegroundActivity { activity ->
                activity?.let { misoWebQuestionnaireProvider.launch(it, event.fallbackUrl) }
            }
        }
    }
}
