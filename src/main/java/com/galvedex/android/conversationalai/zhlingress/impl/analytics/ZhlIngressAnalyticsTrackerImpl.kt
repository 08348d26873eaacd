/*
 * Maps each tracker call to one analytics event under a fixed category. The event label is
 * Personalized or Generic, chosen from the flag. Only the view event also carries a value, which
 * is the display time in milliseconds.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/** Sends the copilot entry's events to the app's analytics under the home loans category. */
@ContributesBinding(AppScope::class)
class ZhlIngressAnalyticsTrackerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : ZhlIngressAnalyticsTracker {
    override fun trackPersonalizedPromptView(displayedForMs: Long, isPersonalized: Boolean) {
        // displayedForMs goes as the event's value; for example, prompts shown for 2.5 seconds
        // send 2500.
        analytics.trackEvent(CATEGORY, PROMPT_VIEW, label(isPersonalized), displayedForMs)
    }

    override fun trackPersonalizedPromptClick(isPersonalized: Boolean) {
        analytics.trackEvent(CATEGORY, PROMPT_CLICK, label(isPersonalized))
    }

    override fun trackTypeYourOwnQuestionLinkClick(isPersonalized: Boolean) {
        analytics.trackEvent(CATEGORY, OWN_QUESTION_CLICK, label(isPersonalized))
    }

    /**
     * All three events use this label, so the only labels ever sent are these two strings.
     */
    private fun label(isPersonalized: Boolean) = if (isPersonalized) PERSONALIZED else GENERIC

    private companion object {
        const val CATEGORY = "Home Loans"
        const val PROMPT_VIEW = "ConvAi Prompts View"
        const val PROMPT_CLICK = "ConvAi Prompt Click"
        const val OWN_QUESTION_CLICK = "ConvAi Type Your Own Question Click"
        const val PERSONALIZED = "Personalized"
        const val GENERIC = "Generic"
    }
}
