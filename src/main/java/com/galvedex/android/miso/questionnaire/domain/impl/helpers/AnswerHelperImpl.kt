/*
 * Pulls contact details out of questionnaire answers keyed by question id. Each getter looks up
 * the id for its field in a string resource through the injected Context. It then passes the map
 * and that id to getValueForKey, so a missing answer, or one that is not a single string, becomes
 * an empty string.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.helpers

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.domain.pub.AnswerHelper
import javax.inject.Inject

/**
 * Anvil binds this class as the AnswerHelper implementation in the AppScope graph.
 */
@ContributesBinding(AppScope::class)
public class AnswerHelperImpl @Inject constructor(
    private val context: Context
) : AnswerHelper {

    override fun getEmailAddress(answers: Map<String, QuestionnaireAnswer>): String {
        val key = context .getString(R.string.schema_question_id_email)
        return getValueForKey(answers, key)
    }

    override fun getPhoneNumber(answers: Map<String, QuestionnaireAnswer>): String {
        val key = context.getString(R.string.schema_question_id_phone)
        return getValueForKey(answers, key)
    }

    /**
     * The two parts are always joined with one space, so a missing last name gives "Ann " and two
     * missing parts give " ".
     */
    override fun getFullName(answers: Map<String, QuestionnaireAnswer>): String {
        val keyFirstName = context.getString(R.string.schema_question_id_first_name)
        val keyLastName = context.getString(R.string.schema_question_id_last_name)
        val firstName = getValueForKey(answers, keyFirstName)
        val lastName = getValueForKey(answers, keyLastName)
        return "$firstName $lastName"
    }

    // Empty string when the answer is missing or not a single string answer
    private fun getValueForKey(answers: Map<String, QuestionnaireAnswer>, key: String): String = (answers[key] as? QuestionnaireAnswer.SingleStringAnswer)?.answer ?: ""
}
