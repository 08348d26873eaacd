/*
 * Builds one page of three text-input questions, each with a single validation rule, and supplies
 * answers for only two of them. The validator must return the exact set of invalid questions, each
 * paired with the error resource of the rule it failed. Answers are keyed by plain strings, while
 * questions carry resource ids.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import com.galvedex.android.miso.questionnaire.breakdown.pub.AnswerType
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.breakdown.pub.ValidationRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A failing answer reports its rule's own error text (the number, decimal and street-address rules read theirs too). */
@RunWith(RobolectricTestRunner::class)
class QuestionValidatorTest {

    /**
     * Every question takes String text and has exactly one rule, so each expected error can only
     * come from that rule.
     */
    private fun question(id: Int, rule: ValidationRule) =
        QuestionnaireItem.TextInputQuestionItem(questionIdResId = id, validationRules = listOf(rule), answerType = AnswerType.String)

    @Test
    fun `failing answers give each rule's error message`() {
        // The third question pairs the bedrooms id with a street-address rule and receives no
        // answer. The expected result shows that an unanswered question fails its rule too.
        val page = QuestionnairePage(
            items = listOf(
                question(R.string.schema_question_id_year_built, ValidationRule.IsANumber(R.string.miso_questionnaire_error_enter_valid_year)),
                question(R.string.schema_question_id_square_footage, ValidationRule.IsANumberOrDecimal(R.string.miso_questionnaire_error_enter_sq_ft)),
                question(R.string.schema_question_id_bedrooms, ValidationRule.IsStreetAddress(R.string.miso_questionnaire_error_select_answer)),
            )
        )
        // The value 1990.5 fails the whole-number rule because of its decimal part, and letters
        // fail the number-or-decimal rule.
        val answers = mapOf(
            "schema_question_id_year_built" to QuestionnaireAnswer.SingleStringAnswer("1990.5"),
            "schema_question_id_square_footage" to QuestionnaireAnswer.SingleStringAnswer("abc"),
        )

        // The comparison is made as a set, so the order in which the validator reports questions
        // does not matter, but every question must appear exactly once.
        assertEquals(
            setOf(
                InvalidQuestion(R.string.schema_question_id_year_built, R.string.miso_questionnaire_error_enter_valid_year),
                InvalidQuestion(R.string.schema_question_id_square_footage, R.string.miso_questionnaire_error_enter_sq_ft),
                InvalidQuestion(R.string.schema_question_id_bedrooms, R.string.miso_questionnaire_error_select_answer),
            ),
            QuestionValidator(RuntimeEnvironment.getApplication()).getInvalidQuestions(page, answers),
        )
    }
}
