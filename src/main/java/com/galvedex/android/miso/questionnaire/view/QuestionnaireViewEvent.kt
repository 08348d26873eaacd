/*
 * Defines the closed set of events a questionnaire view can emit: an init event with launch
 * context, page-tracking events tagged with a PageType, typed answer events keyed by questionId,
 * and navigation or click events with no payload. Because the interface is sealed, a `when` over
 * it can be exhaustive, so adding a subtype makes every such exhaustive `when` fail to compile
 * until it handles the new case.
 */
package com.galvedex.android.miso.questionnaire.view

sealed interface QuestionnaireViewEvent {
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

    data class OnTrackPageView(
        val pageType: PageType
    ) : QuestionnaireViewEvent

    data class OnTrackBackButton(
        val pageType: PageType
    ) : QuestionnaireViewEvent

    data class OnTrackExitButton(
        val pageType: PageType
    ) : QuestionnaireViewEvent

    data class OnStringAnswer(
        val questionId: String,
        val answer: String
    ) : QuestionnaireViewEvent

    /**
     * Besides the toggled answer and its new checked state, this event carries the question's
     * solo-answer flag and list.
     */
    data class OnCheckboxAnswer(
        val questionId: String,
        val answer: String,
        val isChecked: Boolean,
        val isSoloAnswer: Boolean,
        val soloAnswers: List<String>
    ) : QuestionnaireViewEvent

    data class OnBoolAnswer(
        val questionId: String,
        val answer: Boolean
    ) : QuestionnaireViewEvent

    /**
     * The answer is nullable, so this event can also carry no number at all.
     */
    data class OnIntAnswer(
        val questionId: String,
        val answer: Int?
    ) : QuestionnaireViewEvent

    /**
     * None holds no data; as a data object it gets a readable toString and equality by type.
     */
    data object None : QuestionnaireViewEvent

    data object OnViewResumed : QuestionnaireViewEvent

    data object OnNext : QuestionnaireViewEvent

    data object OnBack : QuestionnaireViewEvent

    data object OnFindAnAgentClicked : QuestionnaireViewEvent

    data object OnViewOurSellerGuideClicked : QuestionnaireViewEvent
}
