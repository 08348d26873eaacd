/*
 * Turns questionnaire view events into navigation events; it decides where to go but never
 * launches anything itself. Most branches just pick a URL from QuestionnaireUrlBuilder or pass
 * data from the event through unchanged. The web handoff branch also records an analytics event,
 * and login needs the email answer, which is looked up by a question id read from string
 * resources. QuestionnaireNavigationRouter then carries out the event it returns.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation

import android.content.Context

import androidx.core.content.ContextCompat

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireUrlBuilder
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

class QuestionnaireNavigationReducer(
    private val context: Context,
    private val questionnaireUrlBuilder: QuestionnaireUrlBuilder,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {

    /**
     * Maps each view event to exactly one navigation event, and any view event not listed falls to
     * None, which the router ignores. So a new view event must get its own branch here before it
     * can cause navigation.
     */
    fun reduce(viewEvent: QuestionnaireViewEvent): QuestionnaireNavigationEvent = when (viewEvent) {
        is QuestionnaireViewEvent.OnShowcaseLearnMoreClicked -> {
            QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.showcaseLearnMoreUrl)
        }
        is QuestionnaireViewEvent.OnFindAnAgentClicked -> {
            QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.buildFindAnAgentUrl())
        }
        is QuestionnaireViewEvent.OnViewOurSellerGuideClicked -> {
            QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.buildViewOurSellerGuideUrl())
        }
        is QuestionnaireViewEvent.WebHandoff -> {
            // The handoff is counted here, when the event is reduced, before the router tries to
            // open the webview.
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.WebHandoff)
            QuestionnaireNavigationEvent.LaunchEmbeddedWebview(
                questionnaireUrlBuilder.buildSellerDashboardHandoffUrl(
                    misoId = viewEvent.misoId,
                    productSuite = viewEvent.productSuite,
                    productComponents = viewEvent.productComponents,
                    buyboxType = viewEvent.buyboxType
                )
            )
        }
        is QuestionnaireViewEvent.OnLaunchAbad -> {
            QuestionnaireNavigationEvent.LaunchAbad
        }
        is QuestionnaireViewEvent.OnLaunchWebQuestionnaire -> {
            // The fallback URL is passed on as-is; unlike the other web targets it is not rebuilt
            // through the URL builder.
            QuestionnaireNavigationEvent.LaunchWebQuestionnaire(viewEvent.fallbackUrl)
        }
        is QuestionnaireViewEvent.OnPropertyWithExistingOffer -> {
            QuestionnaireNavigationEvent.LaunchEmbeddedWebview(
                questionnaireUrlBuilder.buildSellerDashboardOfferExistsUrl(viewEvent.fallbackUrl)
            )
        }
        // Login is only launched when the questionnaire holds a single string answer for the email question.
        is QuestionnaireViewEvent.OnLaunchLogin -> {
            // The id of the email question is read from resources on every call, so it must match
            // the key the answers map was built with.
            val emailQuestionId =
                ContextCompat.getString(context, R.string.schema_question_id_email)
            // If the answer is missing or is any other answer type, the safe cast gives null, so
            // the result is None rather than a login with no email.
            val email = viewEvent.answers[emailQuestionId] as? QuestionnaireAnswer.SingleStringAnswer
            email?.let { QuestionnaireNavigationEvent.LaunchLogin(email.answer) }
                ?: QuestionnaireNavigationEvent.None
        }
        else -> QuestionnaireNavigationEvent.None
    }
}
