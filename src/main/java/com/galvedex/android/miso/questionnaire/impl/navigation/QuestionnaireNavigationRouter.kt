/*
 * Carries out the navigation events produced by QuestionnaireNavigationReducer, working against
 * whatever activity ActivityProvider reports as being in the foreground. Web targets open either
 * in a Chrome tab or through the web questionnaire provider. When the web questionnaire provider
 * is used, the current screen is finished. The ABAD launch and the login launch run through the
 * injected coroutine scope, and login also logs an analytics event before it starts.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireChromeTabLauncher
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionnaireNavigationRouter(
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
    val abadLauncher: AbadLauncher,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val questionnaireChromeTabLauncher: QuestionnaireChromeTabLauncher,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val appCoroutineScope: CoroutineScope
) {

    /**
     * Because this is an expression-bodied when with no else, it must cover every event type, so a
     * new event needs its own branch here.
     */
    fun navigate(event: QuestionnaireNavigationEvent) = when (event) {
        QuestionnaireNavigationEvent.None -> {
            // No-op: Ignore when there is no associated navigation event.
        }
        is QuestionnaireNavigationEvent.LaunchWebQuestionnaire -> {
            activityProvider.useForegroundActivity {
                it?.run {
                    misoWebQuestionnaireProvider.launch(it, event.fallbackUrl)
                    // The foreground activity is finished right after the web questionnaire is
                    // launched, so the web flow takes the place of the current screen.
                    it.finish()
                }
            }
        }
        is QuestionnaireNavigationEvent.LaunchChromeTab -> {
            activityProvider.useForegroundActivity {
                questionnaireChromeTabLauncher.launchChromeTab(it as Context, event.url)
            }
        }
        is QuestionnaireNavigationEvent.LaunchAbad -> {
            // launchAbad is called inside a new coroutine started on the injected scope rather
            // than run directly in the callback. This only happens when a foreground activity
            // exists.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                activity?.run {
                    appCoroutineScope.launch {
                        abadLauncher.launchAbad(activity)
                    }
                }
            }
        }
        is QuestionnaireNavigationEvent.LaunchLogin -> {
            // The login page view is logged before the foreground activity is requested.
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.LoginPageDisplay)
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                loginManagerInterface.launchSignInWithEmail(
                    activity = activity as FragmentActivity,
                    registrationReason = RegistrationReason.MISO_QUESTIONNAIRE,
                    email = event.email,
                    startVerification = true
                )
            }
        }
        is QuestionnaireNavigationEvent.LaunchEmbeddedWebview -> {
            activityProvider.useForegroundActivity {
                it?.run {
                    // The handoff and existing-offer URLs go through the same provider as the web
                    // questionnaire, and the current screen is closed in the same way.
                    misoWebQuestionnaireProvider.launch(it, event.url)
                    it.finish()
                }
            }
        }
    }

    companion object
}
