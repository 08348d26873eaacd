/*
 * Declares suspend calls to save and read the personal info answers of a rental application, each
 * wrapped in Result.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

import kotlin.Unit

interface PersonalInfoRepository {
    /**
     * Save the answer for personal info questions.
     *
     * @param applicationId rental application ID.
     */
    suspend fun saveAnswerPersonalInfo(
        applicationId: String,
        personalInfoInput: AnswersInput,
    ): Result<Unit>

    /**
     * Keyed by listing alias and application ID, and yields the whole RentalApplicationResponse,
     * not a personal-info-only type.
     */
    suspend fun getApplicationPersonalInfo(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse>
}
