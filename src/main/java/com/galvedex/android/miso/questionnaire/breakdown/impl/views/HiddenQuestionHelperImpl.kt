/*
 * Decides which questionnaire questions are shown, based on earlier answers. A question with a
 * hidden-question config is shown only when its parent's recorded answer equals one of the
 * configured required values, all resolved from string resources. Both public methods walk
 * questions in list order and share a per-call set of hidden question resource ids. Once a parent
 * is hidden, its dependents are hidden too, without checking answers. That cascade only works when
 * a parent is listed before its children. One method returns a page copy with failing questions
 * dropped and non-question items kept; the other returns the resolved ids of failing questions.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import android.content.Context
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.AnswerType
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionConfig
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import java.util.Locale
import javax.inject.Inject

/**
 * An implementation of [HiddenQuestionHelper].
 *
 * @param context The Android context.
 */
@ContributesBinding(
    scope = AppScope::class,
)
internal class HiddenQuestionHelperImpl @Inject constructor(
    private val context: Context,
) : HiddenQuestionHelper {

    override fun removeHiddenQuestions(
        page: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>,
    ): QuestionnairePage {
        // Created per call, so hidden state from one page never leaks into another call.
        val hiddenItemIds = mutableSetOf<Int>()

        return page.copy(
            items = page.items.filter { item ->
                if (item is Question) {
                    val shouldDisplayQuestion = shouldDisplayQuestion(
                        question = item,
                        hiddenItemIds = hiddenItemIds,
                        answers = answers,
                    )
                    shouldDisplayQuestion
                } else {
                    // display all non-question items
                    true
                }
            },
        )
    }

    override fun getHiddenQuestionsNotValidForDisplay(
        schemaQuestions: List<Question>,
        answers: Map<String, QuestionnaireAnswer>,
    ): List<String> {
        // Same per-call cascade set as in removeHiddenQuestions; order of schemaQuestions decides
        // whether dependents inherit a hidden parent.
        val hiddenItemIds = mutableSetOf<Int>()
        val result = mutableListOf<String>()
        schemaQuestions
            .forEach { question ->
                val isValid = shouldDisplayQuestion(question, hiddenItemIds, answers)
                if (!isValid) {
                    // Failing questions are reported by their resolved id string, not by resource
                    // id.
                    val str = ContextCompat.getString(context, question.questionIdResId)
                    result.add(str)
                }
            }
        return result
    }

    private fun shouldDisplayQuestion(
        question: Question,
        hiddenItemIds: MutableSet<Int>,
        answers: Map<String, QuestionnaireAnswer>,
    ): Boolean {
        // No config means the question is unconditional and always displayed.
        val parentConfig = question.hiddenQuestionConfig
        if (parentConfig == null) {
            return true
        }

        // A parent already hidden earlier in this walk hides the child without consulting answers.
        // Adding the child here lets grandchildren cascade as well.
        val parentIsHidden = hiddenItemIds.contains(parentConfig.parentIdResId)
        if (parentIsHidden) {
            hiddenItemIds.add(question.questionIdResId)
            return false
        }

        // Answers are keyed by the resolved parent id string, so the resource id must be resolved
        // before lookup.
        val parentId = ContextCompat.getString(context, parentConfig.parentIdResId)
        val isValid = when (parentConfig.parentAnswerType) {
            AnswerType.String -> isParentStringAnswerValid(answers, parentId, parentConfig)
            AnswerType.Int -> isParentIntAnswerValid(answers, parentId, parentConfig)
            AnswerType.Boolean -> isParentBoolAnswerValid(answers, parentId, parentConfig)
        }
        // Recording the failure lets later questions depending on this one be hidden by the
        // shortcut above.
        if (!isValid) {
            hiddenItemIds.add(question.questionIdResId)
        }
        return isValid
    }

    private fun isParentBoolAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        parentConfig: HiddenQuestionConfig,
    ): Boolean {
        // A missing answer, or one of another answer type, becomes null and makes every required
        // value fail.
        val answer = answers[parentId] as? QuestionnaireAnswer.SingleBoolAnswer
        // Null resource ids are skipped; an empty list makes any return false, hiding the
        // question.
        return parentConfig.requiredParentAnswerResIds.filterNotNull().any { requiredParentValueResId ->
            if (answer == null) {
                return@any false
            }
            val expectedAnswerValue = answer.answer
            val requiredValue = ContextCompat.getString(context, requiredParentValueResId)
            // Only text equal to "yes" ignoring case means true; "Yes" gives true, while "No" or
            // any other text gives false.
            val requiredBooleanValue = requiredValue.lowercase(Locale.getDefault()) == "yes"
            expectedAnswerValue == requiredBooleanValue
        }
    }

    private fun isParentIntAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        parentConfig: HiddenQuestionConfig,
    ): Boolean {
        val answer = answers[parentId] as? QuestionnaireAnswer.SingleIntAnswer
        return parentConfig.requiredParentAnswerResIds.filterNotNull().any { requiredParentValueResId ->
            val actualAnswerValue = answer?.answer
            val requiredValueString = ContextCompat.getString(context, requiredParentValueResId)
            // Example: required resource "3" parses to 3 and matches an answer of 3; text that is
            // not an integer parses to null.
            val requiredValue = requiredValueString.toIntOrNull()

            actualAnswerValue == requiredValue
        }
    }

    private fun isParentStringAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        parentConfig: HiddenQuestionConfig,
    ): Boolean {
        val answer = answers[parentId] as? QuestionnaireAnswer.SingleStringAnswer
        return parentConfig.requiredParentAnswerResIds.filterNotNull().any { requiredParentValueResId ->
            val expectedAnswerValue = answer?.answer
            val requiredValue = ContextCompat.getString(context, requiredParentValueResId)
            // Exact, case-sensitive match, so "Red" does not satisfy a required "red"; a missing
            // answer never equals a resolved string.
            expectedAnswerValue == requiredValue
        }
    }
}
