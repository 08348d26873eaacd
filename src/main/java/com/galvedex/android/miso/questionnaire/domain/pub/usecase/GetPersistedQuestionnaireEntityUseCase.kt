/*
 * Declares one lookup that returns stored answers, keyed by string, for a given zpid and
 * schemaVersionId.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer

public interface GetPersistedQuestionnaireEntityUseCase {
    public fun getAnswersMapFromStoredData(zpid: String, schemaVersionId: String): Map<String, QuestionnaireAnswer>
}
