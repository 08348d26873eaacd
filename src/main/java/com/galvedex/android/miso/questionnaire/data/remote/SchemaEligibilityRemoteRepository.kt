package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.miso.questionnaire.data.remote.model.QuestionnaireSchemaMetadata

/**
 * Reads the key and version of the questionnaire schema served for a zip code.
 */
interface SchemaEligibilityRemoteRepository {
    suspend fun get(zipCode: Int): Result

    sealed interface Result {
        data class Success(val questionnaireSchema: QuestionnaireSchemaMetadata) : Result
        data class Error(val exception: Throwable) : Result
    }
}
