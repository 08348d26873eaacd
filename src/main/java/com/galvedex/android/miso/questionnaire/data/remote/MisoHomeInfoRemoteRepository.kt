package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.miso.questionnaire.data.remote.model.MisoHomeInfo

/**
 * Reads the address of the home the questionnaire is about.
 */
interface MisoHomeInfoRemoteRepository {
    suspend fun get(zpid: String): Result

    sealed interface Result {
        data class Success(val homeInfo: MisoHomeInfo) : Result
        data class Error(val exception: Throwable) : Result
    }
}
