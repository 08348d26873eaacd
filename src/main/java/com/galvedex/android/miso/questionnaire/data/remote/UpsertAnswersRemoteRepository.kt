package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput

/**
 * Saves the questionnaire's answers and contact information on the server.
 */
interface UpsertAnswersRemoteRepository {
    suspend fun upsert(input: QuestionnaireAnswersInput): Result

    sealed interface Result {
        /**
         * [success] is the server's answer to the upsert, as it gives it.
         */
        data class Success(val success: Boolean) : Result
        data class Error(val exception: Throwable) : Result
    }
}
