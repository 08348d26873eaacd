package com.galvedex.android.miso.questionnaire.analytics.models

/**
 * Sealed class representing the analytics event name string for the
 * various states that should be logged / tracked by the app.
 */
sealed class QuestionnaireAnalyticEvents(val eventName: String? = null) {
    /**
     * Indicates that a user has tapped the button that shows the questionnaire.
     */
    data object ButtonTapped : QuestionnaireAnalyticEvents("MisoNativeQuestionnaire.Tapped")

    /**
     * This private companion cannot be reached from outside the class. Callers must handle a null
     * eventName, because QuestionnaireLoaded passes no name.
     */
    private companion object

    /**
     * Indicates that the basic questionnaire has been loaded.
     */
    data object QuestionnaireLoaded : QuestionnaireAnalyticEvents()

    /**
     * Indicates that the login screen should be displayed.
     */
    data object LoginPageDisplay : QuestionnaireAnalyticEvents("MisoNativeQuestionnaire.Login")

    /**
     * Indicates that a questionnaire page has been displayed.
     */
    data object PageDisplay : QuestionnaireAnalyticEvents("MisoNativeQuestionnaire.Display")

    // The outcomes the questionnaire's sources report (eligibility, prefill, answers, offers,
    // auto-claim, Abad, termination, web hand-off). Like
    // QuestionnaireLoaded, they pass no name.
    data object AbadDisplay : QuestionnaireAnalyticEvents()
    data object AbadInteraction : QuestionnaireAnalyticEvents()
    data object AutoClaimError : QuestionnaireAnalyticEvents()
    data object AutoClaimSuccess : QuestionnaireAnalyticEvents()
    data object OfferCreationEmpty : QuestionnaireAnalyticEvents()
    data object OfferCreationError : QuestionnaireAnalyticEvents()
    data object OfferCreationSuccess : QuestionnaireAnalyticEvents()
    data object PrefillEmpty : QuestionnaireAnalyticEvents()
    data object PrefillError : QuestionnaireAnalyticEvents()
    data object PrefillSuccess : QuestionnaireAnalyticEvents()
    data object PropertyEligible : QuestionnaireAnalyticEvents()
    data object PropertyNotEligible : QuestionnaireAnalyticEvents()
    data object QuestionnaireCreated : QuestionnaireAnalyticEvents()
    data object SchemaEligible : QuestionnaireAnalyticEvents()
    data object SchemaNotEligible : QuestionnaireAnalyticEvents()
    data object TerminationPageDisplay : QuestionnaireAnalyticEvents()
    data object UpsertAnswersEmpty : QuestionnaireAnalyticEvents()
    data object UpsertAnswersError : QuestionnaireAnalyticEvents()
    data object UpsertAnswersSuccess : QuestionnaireAnalyticEvents()
    data object WebHandoff : QuestionnaireAnalyticEvents()
}
