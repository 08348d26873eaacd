/*
 * Routes showcase navigation requests to the matching screen, using the activity currently in the
 * foreground. navigate picks a handler from the sealed event type. Questionnaire requests first
 * read a feature flag, then open either the native questionnaire with product details and a mapped
 * source, or the web questionnaire with only the URL. Tooltip requests open their URL in a web
 * view.
 */
package com.galvedex.android.miso.impl.showcase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireSourceMapper
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

public class ShowcaseNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val featureManager: MisoUpsellFeatureManager,
    private val analytics: ShowcaseAnalytics,
    private val misoQuestionnaireActivityProvider: MisoQuestionnaireActivityProvider,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val questionnaireSourceMapper: QuestionnaireSourceMapper,
) {
    /**
     * Each event subclass has its own branch, so adding a new subclass means adding a branch here.
     */
    public suspend fun navigate(event: ShowcaseNavigationEvent) {
        when (event) {
            is ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire -> onLaunchShowcaseQuestionnaire(event)
            is ShowcaseNavigationEvent.LaunchShowcaseTooltip -> onLaunchShowcaseTooltip(event)
        }
    }

    private suspend fun onLaunchShowcaseQuestionnaire(event: ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire) {
        // The flag is read in the suspend function before entering the block, so the block only
        // branches on a plain boolean.
        val useNativeQuestionnaire = featureManager.isNativeQuestionnaireEnabled()
        activityProvider.useForegroundActivity { activity ->
            if (useNativeQuestionnaire) {
                // The native path ignores the activity argument and forwards the event fields plus
                // the source mapped from appSurfaceId.
                misoQuestionnaireActivityProvider.onLaunchNativeQuestionnaire(
                    event.zpid,
                    event.url,
                    event.productSuite,
                    event.productComponents,
                    event.buyboxType,
                    questionnaireSourceMapper.map(event.appSurfaceId),
                )
            } else {
                // The web questionnaire launches only when a foreground activity exists; with
                // none, nothing happens.
                activity?.let {
                    misoWebQuestionnaireProvider.launch(it, event.url)
                }
            }
        }
    }

    private fun onLaunchShowcaseTooltip(event: ShowcaseNavigationEvent.LaunchShowcaseTooltip) {
        // Unlike the web questionnaire branch, the activity is passed on here without a null
        // check.
        activityProvider.useForegroundActivity { activity ->
            WebViewActivity.launch(
                activity,
                event.url,
            )
        }
    }
}
