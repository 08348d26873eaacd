/*
 * Declares the suspend contract for household information: fetching an application's household
 * details by listing alias and application id, saving household answers, and inviting or deleting
 * a coapplicant. Every call returns the shared Result type. Only the save returns a payload, a
 * SaveAnswersResponse.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SaveAnswersResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteCoapplicantInput

interface HouseholdInfoRepository {
    suspend fun getApplicationHouseholdInfo(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse>

    suspend fun saveAnswerHouseholdInfo(applicationId: String, householdInfoInput: AnswersInput): Result<SaveAnswersResponse>

    /**
     * Unlike the other methods, this one takes the input before applicationId.
     */
    suspend fun addCoapplicant(coapplicantInput: InviteCoapplicantInput, applicationId: String): Result<Unit>

    suspend fun deleteCoapplicant(applicationId: String, coapplicantId: String): Result<Unit>
}
