/*
 * Declares the closed set of events a questionnaire screen can send, each as its own case of one
 * sealed interface. Events that need no data are data objects and share one instance each. Events
 * that carry data are data classes and compare by their field values. Because the interface is
 * sealed, a `when` over it can be exhaustive, so every such `when` must be updated whenever a case
 * is added or removed.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.pub.QuestionnaireLaunchSource

/**
 * Kotlin requires every implementation of a sealed interface to live in the same module and
 * package, so new events must be declared here or beside this file.
 */
sealed interface QuestionnaireViewEvent {
    /**
     * Has no payload and no On or Track prefix; as a data object it equals only itself, and its
     * toString prints its name.
     */
    data object None : QuestionnaireViewEvent
    /**
     * The only event that carries startTimeStamp and questionnaireLaunchSource; productSuite,
     * productComponents and buyboxType may be null.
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
    data object OnCheckPropertyEligibility : QuestionnaireViewEvent
    data object OnCheckSchemaEligibility : QuestionnaireViewEvent
    data object OnRequestOffers : QuestionnaireViewEvent
    data class OnPropertyWithExistingOffer(val fallbackUrl: String) : QuestionnaireViewEvent
    data class OnPropertyIneligible(val zpid: Int) : QuestionnaireViewEvent
    data class OnLoadFirstQuestion(val page: QuestionnairePage): QuestionnaireViewEvent
    /**
     * Repeats the same nullable trio as OnScreenInit and WebHandoff, so a change to one of those
     * fields likely needs the same change in all three events.
     */
    data class OnLoadQuestionnaireAnswers(
        val page: QuestionnairePage,
        val zpid: Int,
        val schemaKey: String,
        val schemaVersion: String,
        val fallbackUrl: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?
    ): QuestionnaireViewEvent
    data class OnBoolAnswer(val questionId: String, val answer: Boolean): QuestionnaireViewEvent
    /**
     * Unlike the other answer events, this one also carries isChecked, isSoloAnswer and the full
     * soloAnswers list.
     */
    data class OnCheckboxAnswer(val questionId: String, val answer: String, val isChecked: Boolean, val isSoloAnswer: Boolean, val soloAnswers: List<String>): QuestionnaireViewEvent
    data class OnStringAnswer(val questionId: String, val answer: String): QuestionnaireViewEvent
    /**
     * The Int answer is nullable, unlike the Boolean and String answer events.
     */
    data class OnIntAnswer(val questionId: String, val answer: Int?): QuestionnaireViewEvent
    data class WebHandoff(val misoId: String, val productSuite: String?, val productComponents: List<String>?, val buyboxType: String?): QuestionnaireViewEvent
    data class OnLoadMisoHomeInfo(val zpid: Int): QuestionnaireViewEvent
    data class OnMisoHomeInfoLoaded(val zipCode: String, val address: String): QuestionnaireViewEvent
    data object OnAddressPageInit: QuestionnaireViewEvent
    data class OnAddressTextChanged(val address: String): QuestionnaireViewEvent
    data class OnAddressTextSelected(val address: String): QuestionnaireViewEvent
    data object OnValidateAddressClicked: QuestionnaireViewEvent
    data object OnUpsertContactInfoClicked: QuestionnaireViewEvent
    data object OnUpsertContactInfoValidated: QuestionnaireViewEvent
    data object OnShowcaseLearnMoreClicked: QuestionnaireViewEvent
    data object OnViewOurSellerGuideClicked: QuestionnaireViewEvent
    data object OnUpsertAnswersClicked: QuestionnaireViewEvent
    data object OnUpsertAnswersValidated: QuestionnaireViewEvent
    /**
     * Each of the four tracking events carries only the PageType, so two events for the same page
     * type are equal.
     */
    data class OnTrackNextButton(val pageType: PageType): QuestionnaireViewEvent
    data class OnTrackBackButton(val pageType: PageType): QuestionnaireViewEvent
    data class OnTrackPageView(val pageType: PageType): QuestionnaireViewEvent
    data class OnTrackExitButton(val pageType: PageType): QuestionnaireViewEvent

    data class OnLaunchWebQuestionnaire(val fallbackUrl: String): QuestionnaireViewEvent

    /**
     * Data class equality compares the map's entries, so two logins with the same answers are
     * equal.
     */
    data class OnLaunchLogin(val answers: Map<String, QuestionnaireAnswer>): QuestionnaireViewEvent

    data object OnLaunchAbad: QuestionnaireViewEvent

    data object OnLoginCancelled: QuestionnaireViewEvent

    data object OnViewResumed: QuestionnaireViewEvent

    data object OnFindAnAgentClicked: QuestionnaireViewEvent

    data object OnLoginSuccess: QuestionnaireViewEvent
}
