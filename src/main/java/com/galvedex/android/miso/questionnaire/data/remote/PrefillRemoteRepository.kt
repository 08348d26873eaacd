package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.miso.questionnaire.data.remote.model.PrefillInformation

/**
 * Reads the property facts that prefill the questionnaire's answers.
 */
interface PrefillRemoteRepository {
    suspend fun get(zpid: String): Result

    sealed interface Result {
        data class Success(val prefillInformation: PrefillInformation) : Result
        data class Error(val exception: Throwable) : Result
    }
}
