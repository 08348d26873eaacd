package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.miso.questionnaire.data.remote.model.OfferData
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput

/**
 * Asks the server to create the offers for a completed questionnaire.
 */
interface OffersCreationRemoteRepository {
    suspend fun submit(input: OffersCreationInput): Result

    sealed interface Result {
        data class Success(val offerData: OfferData) : Result
        data class Error(val exception: Throwable) : Result
    }
}
