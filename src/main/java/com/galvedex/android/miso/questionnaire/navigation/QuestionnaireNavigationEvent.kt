package com.galvedex.android.miso.questionnaire.navigation

sealed class QuestionnaireNavigationEvent {
    data object None : QuestionnaireNavigationEvent()

    /**
     * Equality depends on url alone, so two events with the same url compare equal.
     */
    data class LaunchEmbeddedWebview(val url: String) : QuestionnaireNavigationEvent()

    data class LaunchChromeTab(val url: String) : QuestionnaireNavigationEvent()

    /**
     * Same rules as LaunchEmbeddedWebview, keyed on email.
     */
    data class LaunchLogin(val email: String) : QuestionnaireNavigationEvent()

    /**
     * Same rules as LaunchEmbeddedWebview, keyed on fallbackUrl.
     */
    data class LaunchWebQuestionnaire(val fallbackUrl: String) : QuestionnaireNavigationEvent()

    data object LaunchAbad : QuestionnaireNavigationEvent()
}
