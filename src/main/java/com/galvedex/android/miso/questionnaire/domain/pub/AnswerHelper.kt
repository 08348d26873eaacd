/*
 * Declares lookups that read questionnaire answers keyed by String and return a full name, phone
 * number or email as a String.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer

interface AnswerHelper {
    fun getFullName(answers: Map<String, QuestionnaireAnswer>): String
    fun getPhoneNumber(answers: Map<String, QuestionnaireAnswer>): String
    fun getEmailAddress(answers: Map<String, QuestionnaireAnswer>): String
}
