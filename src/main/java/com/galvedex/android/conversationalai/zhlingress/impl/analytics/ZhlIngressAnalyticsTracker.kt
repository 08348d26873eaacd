package com.galvedex.android.conversationalai.zhlingress.impl.analytics

/**
 * The analytics of the home loans hub's copilot entry; each event tells whether the hub showed the user's own,
 * personalized prompts.
 */
interface ZhlIngressAnalyticsTracker {
    /** The prompts were on screen for [displayedForMs] milliseconds. */
    fun trackPersonalizedPromptView(displayedForMs: Long, isPersonalized: Boolean)

    /** A suggested prompt was tapped. */
    fun trackPersonalizedPromptClick(isPersonalized: Boolean)

    /** The link to type one's own question was tapped. */
    fun trackTypeYourOwnQuestionLinkClick(isPersonalized: Boolean)
}
