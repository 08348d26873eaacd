package com.galvedex.android.miso.questionnaire.data.remote

/**
 * Resolves a typed address to its property's zpid and zip code.
 */
interface AddressQueryUnderstandingRemoteRepository {
    suspend fun get(address: String): Result

    sealed interface Result {
        data class Success(val zpid: Int, val zipCode: Int) : Result
        data object Error : Result
        data object NetworkError : Result
    }
}
