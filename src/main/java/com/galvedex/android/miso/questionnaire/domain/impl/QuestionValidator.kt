/*
 * Checks the answers on one questionnaire page against each question's validation rules and
 * collects the questions that fail, each paired with the error text of the rule that flagged it.
 * getInvalidQuestions walks the page's Question items and looks up each answer by the string
 * resolved from the question's resource id. It then runs that question's rules in list order
 * through the private QuestionnaireAnswer extension checks. The result set is built fresh on every
 * call, and the only state held is the Context used to resolve ids.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.ValidationRule
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class QuestionValidator @Inject constructor(
    private val context: Context,
) {
  /**
   * Answers are keyed by the resolved string, while each reported InvalidQuestion keeps the raw
   * resource id. An id absent from the map is handled exactly like a null answer.
   */
  public fun getInvalidQuestions(
    page: QuestionnairePage,
    answers: Map<String, QuestionnaireAnswer?>,
  ): Set<InvalidQuestion> {
      val invalidQuestions = mutableSetOf<InvalidQuestion>()

      // Page items that are not Question instances are skipped.
      page.items
          .filterIsInstance<Question>()
          .forEach { question ->
              val questionId = ContextCompat.getString(context, question.questionIdResId)
              val userAnswer = answers[questionId]

              // For example, take the rules IsNotEmpty then IsANumber. With a text answer of "",
              // IsNotEmpty adds an entry, hasError becomes true, and IsANumber is skipped, so one
              // entry carries IsNotEmpty's message. With no answer at all, both rules try to add
              // an entry.
              question.validationRules.forEach { rule ->
                  // A missing answer is always reported; otherwise only the first failing rule per question
                  val hasError = invalidQuestions.any { it.questionId == question.questionIdResId }
                  // hasError is recomputed before each rule, so it sees entries added by earlier
                  // rules of the same question.
                  when (rule) {
                      // None never reports, even when the answer is missing.
                      ValidationRule.None -> Unit
                      is ValidationRule.IsNotEmpty -> {
                          // Empty or whitespace-only text, or an empty multi-answer list, fails.
                          // Any other answer type passes this rule.
                          if (userAnswer == null || (userAnswer.isEmpty() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsANumber -> {
                          // Text must parse as an Int, so "12.5" fails, as does a value outside
                          // the Int range. Answers that are not text pass.
                          if (userAnswer == null || (userAnswer.isNotANumber() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsANumberOrDecimal -> {
                          if (userAnswer == null || (userAnswer.isNotANumberOrDecimal() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsANumberWithinRange -> {
                          // Bounds are inclusive: with min 1 and max 10, "10" passes and "11"
                          // fails. A SingleIntAnswer holding null also fails, and if min exceeds
                          // max, every value fails.
                          if (userAnswer == null || (userAnswer.isNotANumberWithinRange(
                                  min = rule.min,
                                  max = rule.max,
                              ) && !hasError)
                          ) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsEmailAddress -> {
                          // Only SingleStringAnswer values are tested against the pattern; other
                          // answer types pass.
                          if (userAnswer == null || (userAnswer.isNotAnEmailAddress() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsPhoneNumber -> {
                          if (userAnswer == null || (userAnswer.isNotAPhoneNumber() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                      is ValidationRule.IsStreetAddress -> {
                          if (userAnswer == null || (userAnswer.isNotAStreetAddress() && !hasError)) {
                              invalidQuestions += InvalidQuestion(
                                  questionId = question.questionIdResId,
                                  invalidTextResId = rule.errorMessage,
                              )
                          }
                      }
                  }
              }

          }

      // Empty when every answer passes or the page holds no questions.
      return invalidQuestions
  }

    /**
     * Checks if the user answer is empty
     *
     * @return true if the answer has no input or only blank input, otherwise false
     */
    private fun QuestionnaireAnswer.isEmpty(): Boolean {
        // isBlank already covers the empty string, so whitespace-only text also counts as empty.
        return when (this) {
            is QuestionnaireAnswer.SingleStringAnswer -> answer.isEmpty() || answer.isBlank()
            is QuestionnaireAnswer.MultiStringAnswer -> answers.isEmpty()
            else -> false
        }
    }

    private fun QuestionnaireAnswer.isNotANumber(): Boolean {
        return this is QuestionnaireAnswer.SingleStringAnswer && answer.toIntOrNull() == null
    }

    private fun QuestionnaireAnswer.isNotANumberOrDecimal(): Boolean {
        return this is QuestionnaireAnswer.SingleStringAnswer && answer.toDoubleOrNull() == null
    }

    private fun QuestionnaireAnswer.isNotANumberWithinRange(
        min: Int,
        max: Int,
    ): Boolean {
        // The toIntOrNull check short-circuits, so toInt only runs on text already known to parse.
        return when (this) {
            is QuestionnaireAnswer.SingleStringAnswer ->
                (answer.toIntOrNull() == null) || answer.toInt() !in min..max
            is QuestionnaireAnswer.SingleIntAnswer -> answer == null || answer !in min..max
            else -> false
        }
    }

    private fun QuestionnaireAnswer.isNotAnEmailAddress(): Boolean {
        // The Regex is compiled again on each call, and the whole answer must match it, not just
        // part of it.
        return this is QuestionnaireAnswer.SingleStringAnswer &&
            !answer.matches(
                Regex(
                    "^[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*" +
                            "@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}$",
                ),
            )
    }

    private fun QuestionnaireAnswer.isNotAPhoneNumber(): Boolean {
        return this is QuestionnaireAnswer.SingleStringAnswer &&
            !answer.matches(
                Regex(
                    "^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?\$",
                ),
            )
    }

    private fun QuestionnaireAnswer.isNotAStreetAddress(): Boolean {
        // TODO street address validation
        return false
    }
}
