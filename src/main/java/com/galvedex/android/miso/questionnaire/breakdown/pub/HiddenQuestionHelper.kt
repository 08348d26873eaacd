/*
 * Contract for filtering hidden questions against current answers keyed by string: one method
 * returns a reduced page, the other a list of strings.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

interface HiddenQuestionHelper {
    fun removeHiddenQuestions(
        page: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>
    ): QuestionnairePage

    fun getHiddenQuestionsNotValidForDisplay(
        schemaQuestions: List<Question>,
        answers: Map<String, QuestionnaireAnswer>,
    ): List<String>
}
