/*
 * Persists questionnaire progress locally. storeQuestionnaire normalizes the nullable identifiers,
 * serializes the answers map to JSON through the converter, and passes the resulting entity to the
 * local repository.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireLocalRepository
import com.galvedex.android.miso.questionnaire.domain.impl.AnswersMapToJsonConverter
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.StorePersistedQuestionnaireEntityUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class StorePersistedQuestionnaireEntityUseCaseImpl @Inject constructor(
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val answersMapToJsonConverter: AnswersMapToJsonConverter
) : StorePersistedQuestionnaireEntityUseCase {

    override fun storeQuestionnaire(
        zpid: String?,
        schemaVersion: String?,
        address: String?,
        zipCode: String?,
        answersMap: Map<String, QuestionnaireAnswer>,
        uuid: String?
    ) {
        // Null zpid, schema version, address, zip code or uuid are stored as empty strings, so
        // these entity fields are never null.
        val questionnaireEntity = QuestionnaireEntity(
            zpid.orEmpty(),
            schemaVersion.orEmpty(),
            address.orEmpty(),
            zipCode.orEmpty(),
            answersMapToJsonConverter.convertAnswersMapToJson(answersMap),
            uuid.orEmpty(),
        )
        // No result or error mapping happens here, so an exception from the repository reaches the
        // caller unchanged.
        questionnaireLocalRepository.storeQuestionnaireEntity(questionnaireEntity)
    }
}
