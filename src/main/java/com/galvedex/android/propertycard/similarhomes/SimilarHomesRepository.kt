package com.galvedex.android.propertycard.similarhomes

/**
 * Fetches the homes similar to the home [zpid].
 */
interface SimilarHomesRepository {
    suspend fun getSimilarHomes(zpid: String): SimilarHomesRepositoryState
}
