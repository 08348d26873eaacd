/*
 * Holds one snapshot of the questionnaire screen in read-only properties, each with a default, so
 * an empty state can be built with no arguments. Value semantics are written by hand: equals,
 * hashCode and toString all cover the same thirteen constructor properties, the three private ones
 * included.
 */
package com.galvedex.android.miso.questionnaire.view

/**
 * Every property is a val, so a changed screen needs a new instance. In the shown code, the
 * private properties are read only by equals, hashCode and toString.
 */
class QuestionnaireViewState(
    val page: QuestionnairePage = QuestionnairePage(),
    private val showTerminationPage: Boolean = false,
    val answers: Map<String, Any> = mapOf(),
    val invalidQuestions: Set<InvalidQuestion> = setOf(),
    private val configuration: QuestionnaireConfiguration = QuestionnaireConfiguration(),
    val isNextPageLoading: Boolean = false,
    val isPerformingInitialLoading: Boolean = false,
    val disableQuestions: Boolean = false,
    private val addressPageType: AddressPageType = AddressPageType.Default,
    val addressErrorText: String = "",
    val errorDialogContent: ErrorDialogContent = ErrorDialogContent(),
    val showQxnImprovements: Boolean = false,
    val isVisualRefreshEnabled: Boolean = false
) {
    /**
     * Two states are equal only when all thirteen properties match. Because answers holds values
     * typed Any, map equality depends on each answer value's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other type, which lets the comparisons below read other's
        // properties through a smart cast.
        if (other !is QuestionnaireViewState) return false

        if (page != other.page) return false
        if (showTerminationPage != other.showTerminationPage) return false
        if (answers != other.answers) return false
        if (invalidQuestions != other.invalidQuestions) return false
        if (configuration != other.configuration) return false
        if (isNextPageLoading != other.isNextPageLoading) return false
        if (isPerformingInitialLoading != other.isPerformingInitialLoading) return false
        if (disableQuestions != other.disableQuestions) return false
        if (addressPageType != other.addressPageType) return false
        if (addressErrorText != other.addressErrorText) return false
        if (errorDialogContent != other.errorDialogContent) return false
        if (showQxnImprovements != other.showQxnImprovements) return false
        if (isVisualRefreshEnabled != other.isVisualRefreshEnabled) return false

        return true
    }

    /**
     * Folds the same thirteen properties in the same order that equals compares them, so equal
     * states always hash alike. For example, a running result of 7 followed by a property hashing
     * to 2 becomes 31 * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + showTerminationPage.hashCode()
        result = 31 * result + answers.hashCode()
        result = 31 * result + invalidQuestions.hashCode()
        result = 31 * result + configuration.hashCode()
        result = 31 * result + isNextPageLoading.hashCode()
        result = 31 * result + isPerformingInitialLoading.hashCode()
        result = 31 * result + disableQuestions.hashCode()
        result = 31 * result + addressPageType.hashCode()
        result = 31 * result + addressErrorText.hashCode()
        result = 31 * result + errorDialogContent.hashCode()
        result = 31 * result + showQxnImprovements.hashCode()
        result = 31 * result + isVisualRefreshEnabled.hashCode()
        return result
    }

    /**
     * Prints the private properties and the whole answers map as well, so a logged state shows the
     * full snapshot.
     */
    override fun toString(): String =
        "QuestionnaireViewState(page=$page, showTerminationPage=$showTerminationPage, answers=$answers, " +
            "invalidQuestions=$invalidQuestions, configuration=$configuration, " +
            "isNextPageLoading=$isNextPageLoading, isPerformingInitialLoading=$isPerformingInitialLoading, " +
            "disableQuestions=$disableQuestions, addressPageType=$addressPageType, " +
            "addressErrorText=$addressErrorText, errorDialogContent=$errorDialogContent, " +
            "showQxnImprovements=$showQxnImprovements, isVisualRefreshEnabled=$isVisualRefreshEnabled)"
}
