/*
 * Restores questionnaire answers saved locally for a zpid, returning them only when they were
 * stored under the schema version the caller asks for.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireLocalRepository
import com.galvedex.android.miso.questionnaire.domain.impl.AnswersMapToJsonConverter
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPersistedQuestionnaireEntityUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GetPersistedQuestionnaireEntityUseCaseImpl @Inject constructor(
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val answersMapToJsonConverter: AnswersMapToJsonConverter,
) : GetPersistedQuestionnaireEntityUseCase {

    override fun getAnswersMapFromStoredData(
        zpid: String,
        schemaVersionId: String
    ): Map<String, QuestionnaireAnswer> {
        val existingQuestionnaireEntity =
            questionnaireLocalRepository.getQuestionnaireEntity(zpid)
        // Any failed check gives an empty map: an empty zpid, no stored entity, or a version
        // mismatch; e.g. answers stored under "2" are dropped when "3" is requested. The
        // repository lookup above still runs when zpid is empty.
        if (zpid.isNotEmpty() &&
            existingQuestionnaireEntity != null &&
            schemaVersionId == existingQuestionnaireEntity.schemaVersion
        ) {
            val rawStoredData = existingQuestionnaireEntity.storedAnswers
            // Parsing of the stored JSON and its handling of bad data are left to the converter.
            return answersMapToJsonConverter.convertAnswersJsonToMap(rawStoredData)
        }
        return emptyMap()
    }
}
