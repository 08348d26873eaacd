package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkResidenceInput

import kotlin.Unit

/**
 * Past residences are sent as a whole list of BulkResidenceInput in one call. A single past
 * residence is removed by its own ID together with the application ID. The current residence and
 * the move-in date are each saved as an AnswersInput for one application. Write calls return
 * Result<Unit>, so callers that need the updated data must fetch the residence history again.
 */
interface ResidenceHistoryRepository {
    /**
     * Retrieves the residence history for the rental application.
     *
     * @param listingAlias The alias of the rental listing.
     * @param applicationId The ID of the application.
     * @return Result containing [RentalApplicationResponse] on success.
     */
    suspend fun getApplicationResidenceHistory(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse>

    /**
     * Save the current residence for a given application.
     *
     * @param applicationId The ID of the application.
     * @param currentResidenceInput The [AnswersInput] containing the current residence.
     * @return Result containing Unit on success.
     */
    suspend fun saveCurrentResidence(
        applicationId: String,
        currentResidenceInput: AnswersInput,
    ): Result<Unit>

    /**
     * Save the move-in date for a given application.
     *
     * @param applicationId The ID of the application.
     * @param moveInDateInput The move-in date input.
     * @return Result containing Unit on success.
     */
    suspend fun saveMoveInDate(applicationId: String, moveInDateInput: AnswersInput): Result<Unit>

    /**
     * Deletes the past residence associated with the specified ID.
     *
     * @param applicationId The unique identifier of the application.
     * @param pastResidenceId The unique identifier of the past residence to delete.
     * @return Result containing Unit on success.
     */
    suspend fun deletePastResidence(applicationId: String, pastResidenceId: String): Result<Unit>

    /**
     * Replaces the past residence for the rental application.
     *
     * @param applicationId The ID of the application.
     * @param bulkResidenceInput A list of [BulkResidenceInput] objects containing the past residence details.
     * @return Result containing Unit on success.
     */
    suspend fun replacePastResidences(
        applicationId: String,
        bulkResidenceInput: List<BulkResidenceInput>,
    ): Result<Unit>
}
