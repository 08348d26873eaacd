/*
 * Turns each QuestionnaireNavigationEvent into an action on the foreground activity that
 * ActivityProvider hands back. Those actions are opening the web questionnaire, a Chrome tab,
 * email sign-in or the ABAD consent launcher. Both web questionnaire branches finish the current
 * activity after the launch call. The login and ABAD branches pass the app-wide coroutine scope to
 * useForegroundActivity. None triggers nothing.
 */
package com.galvedex.android.miso.questionnaire.navigation.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireChromeTabLauncher
import com.galvedex.android.miso.questionnaire.navigation.AbadLauncher
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationEvent
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
internal class QuestionnaireNavigationRouterImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
    internal val abadLauncher: AbadLauncher,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val questionnaireChromeTabLauncher: QuestionnaireChromeTabLauncher,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val appCoroutineScope: CoroutineScope
) : QuestionnaireNavigationRouter {
    override fun navigate(event: QuestionnaireNavigationEvent) {
        when (event) {
            is QuestionnaireNavigationEvent.LaunchWebQuestionnaire -> {
                activityProvider.useForegroundActivity {
                    // With no foreground activity, nothing is launched and nothing is finished.
                    it?.let { activity ->
                        misoWebQuestionnaireProvider.launch(activity, event.fallbackUrl)
                        // The activity is finished only after launch has been called with it.
                        activity.finish()
                    }
                }
            }

            is QuestionnaireNavigationEvent.LaunchEmbeddedWebview -> {
                activityProvider.useForegroundActivity {
                    // Same flow as LaunchWebQuestionnaire, except that the event's url is passed
                    // as the fallback URL.
                    if (it != null) {
                        misoWebQuestionnaireProvider.launch(
                            activity = it,
                            fallbackUrl = event.url
                        )
                        it.finish()
                    }
                }
            }

            is QuestionnaireNavigationEvent.LaunchChromeTab -> {
                activityProvider.useForegroundActivity {
                    // The current activity is left open here, unlike the web questionnaire
                    // branches.
                    questionnaireChromeTabLauncher.launchChromeTab(it as Context, event.url)
                }
            }

            is QuestionnaireNavigationEvent.LaunchLogin -> {
                // The display event is logged before the foreground activity is requested. It is
                // therefore recorded whether or not sign-in actually launches.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.LoginPageDisplay)
                activityProvider.useForegroundActivity(appCoroutineScope) {
                    loginManagerInterface.launchSignInWithEmail(
                        activity = it as FragmentActivity,
                        reason = RegistrationReason.MISO_QUESTIONNAIRE,
                        // Prefills the sign-in form with the email entered in the questionnaire
                        email = event.email,
                        changeEmailEnabled = true,
                    )
                }
            }

            QuestionnaireNavigationEvent.None -> {
                // No navigation needed
            }

            is QuestionnaireNavigationEvent.LaunchAbad -> {
                activityProvider.useForegroundActivity(
                    coroutineScope = appCoroutineScope
                ) {
                    if (it != null) {
                        // launchAbad suspends, so it runs in a new coroutine on appCoroutineScope.
                        // navigate returns before the ABAD read-status check completes, and a null
                        // activity skips ABAD entirely.
                        appCoroutineScope.launch {
                            abadLauncher.launchAbad(it)
                        }
                    }
                }
            }
        }
    }
}
