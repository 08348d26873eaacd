/*
 * Declares how questionnaire data is upserted: a caller passes one of two Action kinds and
 * collects a Flow of Result values.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import kotlinx.coroutines.flow.Flow

interface UpsertAnswersUseCase {
    fun get(action: Action): Flow<Result>

    sealed interface Action {
        // schemaKey and schemaVersion are private, so callers can set them through the constructor
        // or copy but cannot read them from outside.
        data class UpsertContactInfo(
            val responseId: String,
            val zpid: String,
            private val schemaKey: String,
            private val schemaVersion: String,
            val email: String,
            val fullName: String,
            val phoneNumber: String,
        ) : Action
        data class UpsertAnswers(
            val responseId: String,
            val zpid: String,
            val schemaKey: String,
            val schemaVersion: String,
            val answers: Map<String, Any>,
        ) : Action
    }

    /**
     * Result of upserting answers
     */
    sealed interface Result {
        data object None : Result
        data object InProgress : Result
        /**
         * Two separate error objects let a collector tell UpsertContactError from
         * UpsertAnswersError, while Success carries no data.
         */
        data object UpsertContactError : Result
        data object UpsertAnswersError : Result
        data object Success : Result
    }
}
