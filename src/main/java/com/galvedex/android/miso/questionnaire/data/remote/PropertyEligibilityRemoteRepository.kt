package com.galvedex.android.miso.questionnaire.data.remote

import com.galvedex.android.miso.questionnaire.gql.PropertyEligibilityQuery

/**
 * Reads the product suite a property is exposed to, which decides whether it gets the questionnaire.
 */
interface PropertyEligibilityRemoteRepository {
    suspend fun get(zpid: String): Result

    sealed interface Result {
        data class Success(val propertyInfo: PropertyEligibilityQuery.Property) : Result
        data class Error(val exception: Throwable) : Result
    }
}
