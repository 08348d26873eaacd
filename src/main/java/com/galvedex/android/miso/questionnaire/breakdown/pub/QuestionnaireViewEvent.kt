/*
 * Defines every event the questionnaire screen and its view model exchange, from screen setup and
 * navigation through answers, address lookup, upserts and analytics tracking to launches of the
 * web questionnaire, login and Abad. Because the interface is sealed, an exhaustive when over it
 * must handle each member or use else, so adding an event breaks such whens until they cover it.
 * Data objects and data classes compare by value, so if events are held in a StateFlow, sending an
 * equal event twice in a row is conflated into one.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

/**
 * The closed set of events the questionnaire screen and its view model sources send to each
 * other. Events without data are data objects; events with data are data classes.
 */
sealed interface QuestionnaireViewEvent {
    data object None : QuestionnaireViewEvent
    /**
     * startTimeStamp is non-null here, although TimeStampUtility.timePassedInMillis also accepts
     * null and then reports 0 ms. zpid is an Int, while the repositories take it as a String, so
     * it must be converted before a lookup.
     */
    data class OnScreenInit(
        val zpid: Int,
        val fallbackUrl: String,
        val tParam: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
        val startTimeStamp: Long,
        val questionnaireLaunchSource: QuestionnaireLaunchSource
    ) : QuestionnaireViewEvent
    data object OnNext : QuestionnaireViewEvent
    data object OnBack : QuestionnaireViewEvent
    data object OnNavigateUp : QuestionnaireViewEvent
    data object OnCheckPropertyEligibility : QuestionnaireViewEvent
    data object OnCheckSchemaEligibility : QuestionnaireViewEvent
    data object OnRequestOffers : QuestionnaireViewEvent
    data class OnPropertyWithExistingOffer(val fallbackUrl: String) : QuestionnaireViewEvent
    data class OnPropertyIneligible(val zpid: Int) : QuestionnaireViewEvent
    data class OnLoadFirstQuestion(val page: QuestionnairePage) : QuestionnaireViewEvent
    /**
     * schemaKey and schemaVersion are non-null here but nullable in QuestionnaireSchemaMetadata,
     * so a sender must settle missing values before building this event.
     */
    data class OnLoadQuestionnaireAnswers(
        val startingPage: QuestionnairePage,
        val zpid: Int,
        val schemaKey: String,
        val schemaVersion: String,
        val fallbackUrl: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?
    ) : QuestionnaireViewEvent
    data class OnBoolAnswer(val questionId: String, val answer: Boolean) : QuestionnaireViewEvent
    data class OnCheckboxAnswer(
        val questionId: String,
        val optionName: String,
        val isChecked: Boolean,
        val isSoloAnswer: Boolean,
        val soloAnswers: List<String>
    ) : QuestionnaireViewEvent
    data class OnStringAnswer(val questionId: String, val answer: String) : QuestionnaireViewEvent
    /**
     * answer is nullable, so handlers must accept an Int answer event that has no value.
     */
    data class OnIntAnswer(val questionId: String, val answer: Int?) : QuestionnaireViewEvent
    data class WebHandoff(
        val misoId: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
        val tParam: String
    ) : QuestionnaireViewEvent
    data class OnLoadMisoHomeInfo(val zpid: Int) : QuestionnaireViewEvent
    /**
     * MisoHomeInfo's formatters return non-null strings that fit these fields. Those strings are
     * empty or partial when the server left address parts out.
     */
    data class OnMisoHomeInfoLoaded(val zipCode: String, val address: String) : QuestionnaireViewEvent
    data object OnAddressPageInit : QuestionnaireViewEvent
    data class OnAddressTextChanged(val address: String) : QuestionnaireViewEvent
    data class OnAddressTextSelected(val address: String) : QuestionnaireViewEvent
    data object OnValidateAddressClicked : QuestionnaireViewEvent
    data object OnUpsertContactInfoClicked : QuestionnaireViewEvent
    data object OnUpsertContactInfoValidated : QuestionnaireViewEvent
    data object OnShowcaseLearnMoreClicked : QuestionnaireViewEvent
    data object OnViewOurSellerGuideClicked : QuestionnaireViewEvent
    data object OnTooltipPhoneNumberClicked : QuestionnaireViewEvent
    data object OnUpsertAnswersClicked : QuestionnaireViewEvent
    data object OnUpsertAnswersValidated : QuestionnaireViewEvent
    /**
     * The four tracking events carry only a PageType, so the event chosen, not a field, tells
     * which action is tracked.
     */
    data class OnTrackNextButton(val pageType: PageType) : QuestionnaireViewEvent
    data class OnTrackBackButton(val pageType: PageType) : QuestionnaireViewEvent
    data class OnTrackPageView(val pageType: PageType) : QuestionnaireViewEvent
    data class OnTrackExitButton(val pageType: PageType) : QuestionnaireViewEvent
    data class OnLaunchWebQuestionnaire(val fallbackUrl: String) : QuestionnaireViewEvent
    data class OnLaunchLogin(val answers: Map<String, QuestionnaireAnswer>) : QuestionnaireViewEvent
    data object OnLaunchAbad : QuestionnaireViewEvent
    data object OnLoginCancelled : QuestionnaireViewEvent
    data object OnViewResumed : QuestionnaireViewEvent
    data object OnFindAnAgentClicked : QuestionnaireViewEvent
    data object OnLoginSuccess : QuestionnaireViewEvent
}
