/*
 * Maps each questionnaire view event to one navigation event for the screen to carry out. Most
 * branches get a URL from the URL builder and wrap it in either a tab-launch event or an
 * embedded-webview event. The web handoff branch also records an analytics event. The login branch
 * finds the email answer using a question ID read from string resources. Any view event without
 * its own branch yields None.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.navigation

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireUrlBuilder
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationEvent
import javax.inject.Inject

class QuestionnaireNavigationReducer @Inject constructor(
    private val context: Context,
    private val questionnaireUrlBuilder: QuestionnaireUrlBuilder,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {
    /**
     * Apart from the analytics call in the WebHandoff branch, this method has no side effects.
     * Calling it twice with the same WebHandoff event therefore records the analytics event twice.
     */
    fun reduce(viewEvent: QuestionnaireViewEvent): QuestionnaireNavigationEvent {
        return when (viewEvent) {
            is QuestionnaireViewEvent.OnShowcaseLearnMoreClicked -> {
                QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.getShowcaseLearnMoreUrl())
            }

            is QuestionnaireViewEvent.OnFindAnAgentClicked -> {
                QuestionnaireNavigationEvent.LaunchChromeTab(
                    questionnaireUrlBuilder.buildFindAnAgentUrl()
                )
            }

            is QuestionnaireViewEvent.OnViewOurSellerGuideClicked -> {
                QuestionnaireNavigationEvent.LaunchChromeTab(
                    questionnaireUrlBuilder.buildViewOurSellerGuideUrl()
                )
            }

            is QuestionnaireViewEvent.WebHandoff -> {
                // The analytics event is sent before the URL is built, so it is recorded even if
                // building the URL throws.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.WebHandoff)
                QuestionnaireNavigationEvent.LaunchEmbeddedWebview(
                    questionnaireUrlBuilder.buildSellerDashboardHandoffUrl(
                        viewEvent.misoId,
                        viewEvent.productSuite,
                        viewEvent.productComponents,
                        viewEvent.buyboxType,
                        viewEvent.tParam,
                    )
                )
            }

            is QuestionnaireViewEvent.OnLaunchAbad -> {
                QuestionnaireNavigationEvent.LaunchAbad
            }

            is QuestionnaireViewEvent.OnLaunchWebQuestionnaire -> {
                // The fallback URL is passed through unchanged here. In the existing-offer branch
                // below, the fallback URL goes through the URL builder instead.
                QuestionnaireNavigationEvent.LaunchWebQuestionnaire(viewEvent.fallbackUrl)
            }

            is QuestionnaireViewEvent.OnPropertyWithExistingOffer -> {
                QuestionnaireNavigationEvent.LaunchEmbeddedWebview(
                    questionnaireUrlBuilder.buildSellerDashboardOfferExistsUrl(viewEvent.fallbackUrl)
                )
            }

            is QuestionnaireViewEvent.OnLaunchLogin -> {
                // The answers map is keyed by the question ID string read from resources. A
                // missing entry gives null, and so does an answer of any other QuestionnaireAnswer
                // type, through the safe cast. Both cases fall through to None below.
                val email = viewEvent.answers[ContextCompat.getString(
                    context,
                    R.string.schema_question_id_email
                )] as? QuestionnaireAnswer.SingleStringAnswer
                if (email != null) {
                    QuestionnaireNavigationEvent.LaunchLogin(email.answer)
                } else {
                    QuestionnaireNavigationEvent.None
                }
            }

            else -> {
                // Every view event type not matched above lands here, so reduce always returns
                // some navigation event.
                QuestionnaireNavigationEvent.None
            }
        }
    }
}
