/*
 * Declares how offers are requested: a caller passes a RequestOffersAction and collects a Flow of
 * Result values, which may be None, InProgress, Success or Error.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import kotlinx.coroutines.flow.Flow

interface RequestOffersUseCase {
    fun get(action: RequestOffersAction): Flow<Result>

    data class RequestOffersAction(
        val responseId: String,
        val zpid: Int,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
    )

    /**
     * Result of requesting offers
     */
    sealed interface Result {
        data object None : Result
        data object InProgress : Result
        // Success carries a non-null misoId along with the product suite, components and buybox
        // type, which stay nullable like the matching action fields.
        data class Success(
            val misoId: String,
            val productSuite: String?,
            val productComponents: List<String>?,
            val buyboxType: String?,
        ) : Result
        data object Error : Result
    }
}
