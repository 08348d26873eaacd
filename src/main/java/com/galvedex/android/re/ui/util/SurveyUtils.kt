/*
 * Opens a survey in a web view from an activity, but only for logged-in users and only while the
 * survey name is absent from launchedSurveys. The check runs on the caller's thread. A coroutine
 * in the activity's lifecycle scope then fetches survey data, either from SurveyService or, when
 * the feature flag is off, through SurveyManager's callback. A name is recorded in launchedSurveys
 * whenever a lookup returns, whether or not it yields a URL, and later calls with that name return
 * early.
 */
package com.galvedex.android.re.ui.util

import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.survey.services.SurveyService
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.util.SurveyManager
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class SurveyUtils @Inject internal constructor(
    private val surveyService: SurveyService,
    private val telemetry: ZgIlluminateTelemetryContract,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val surveyManager: SurveyManager,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface
) : SurveyLauncher {

    @VisibleForTesting
    internal val launchedSurveys = mutableSetOf<String>()

    /**
     * This is the interface entry point, and it runs the survey fetch on the IO dispatcher from
     * CoroutineDispatcherProvider.
     */
    override fun launchSurveyIfNecessary(sourceActivity: ComponentActivity, surveyName: String) {
        launchSurveyIfNecessary(sourceActivity, surveyName, coroutineDispatcherProvider.io)
    }

    @VisibleForTesting
    fun launchSurveyIfNecessary(
        sourceActivity: ComponentActivity,
        surveyName: String,
        coroutineContext: CoroutineContext
    ) {
        // A name is added only after a lookup returns, so a GraphQL lookup that fails does not
        // block a later call.
        val surveyAlreadyLaunched = launchedSurveys.contains(surveyName)
        val userIsLoggedIn = LoginManager.getInstance().isUserLoggedIn
        if (surveyAlreadyLaunched || !userIsLoggedIn) {
            ZLog.warn("Cannot make survey API call as the user is not logged in")
            return
        }

        // The coroutine is tied to the activity's lifecycleScope, so the fetch and the launch are
        // cancelled if the activity is destroyed first.
        sourceActivity.lifecycleScope.launch(coroutineContext) {
            val useGraphQL = featureFlagManager.getFeatureFlag(IlluminateBooleanFeatureFlag.ANDROID_CSAT_SURVEY_GQL)
            if (useGraphQL) {
                val surveyResponse = surveyService.getSurvey()
                // switch context to UI and update UI components
                withContext(coroutineDispatcherProvider.main) {
                    surveyResponse.onSuccess {
                        launchedSurveys.add(surveyName)
                        it.getCurrentUserSurvey?.userSurvey?.surveyUrl?.let { url ->
                            WebViewActivity.launch(sourceActivity, url)
                            recordGAForSurveyShown(surveyName)
                            ZLog.verbose("SURVEY: Launched survey: $surveyName")
                        }
                    }.onFailure {
                        ZLog.verbose("SURVEY: No information obtained for survey: $surveyName")
                    }
                }
            } else {
                // When the flag is off, the survey URL is looked up by name in the returned map. A
                // null map or a missing name still marks the survey as launched, but nothing is
                // opened.
                surveyManager.getSurveyInfoAsync { surveyInfo: Map<String, String>? ->
                    launchedSurveys.add(surveyName)

                    surveyInfo?.get(surveyName)?.let {
                        WebViewActivity.launch(sourceActivity, it)
                        recordGAForSurveyShown(surveyName)
                        ZLog.verbose("SURVEY: Launched survey: $surveyName")
                    } ?: run {
                        ZLog.verbose("SURVEY: No information obtained for survey: $surveyName")
                    }
                }
            }
        }
    }

    private fun recordGAForSurveyShown(surveyName: String) {
        // Only the AGENT_CSAT survey sends an analytics event, and any other name just logs a
        // warning.
        if (surveyName == SurveyManager.SurveyName.AGENT_CSAT.name) {
            reuiAnalyticsInterface.trackEvent(
                category = "CSAT Survey",
                action = "Survey shown",
                label = "Web view"
            )
        } else {
            ZLog.warn("NO GA logic for survey named $surveyName")
        }
    }
}
