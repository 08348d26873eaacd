/*
 * Declares one operation that stores questionnaire answers keyed by string, together with nullable
 * identifying fields, and returns nothing to the caller.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer

interface StorePersistedQuestionnaireEntityUseCase {
    @Suppress("LongParameterList")
    fun storeQuestionnaire(
        zpid: String?,
        schemaVersion: String?,
        address: String?,
        zipCode: String?,
        answersMap: Map<String, QuestionnaireAnswer>,
        uuid: String?,
    )
}
