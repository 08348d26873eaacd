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
}
