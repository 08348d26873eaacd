package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ReplaceIncomeResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ZDocsUserTokenResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkPastJobInput

import kotlin.Unit

/**
 * Repository interface for managing income history data.
 */
interface IncomeHistoryRepository {
    /**
     * Deletes the current income associated with the specified ID.
     *
     * @param currentIncomeId The unique identifier of the current income to delete.
     * @return Result containing Unit on success.
     */
    suspend fun deleteCurrentIncome(currentIncomeId: String): Result<Unit>

    /**
     * Deletes the past job associated with the specified ID.
     *
     * @param applicationId The unique identifier of the application.
     * @param pastJobId The unique identifier of the past job to delete.
     * @return Result containing Unit on success.
     */
    suspend fun deletePastJob(applicationId: String, pastJobId: String): Result<Unit>

    /**
     * Retrieves ZDocs user token.
     *
     * @return Result containing [ZDocsUserTokenResponse] on success.
     */
    suspend fun getZDocsUserToken(): Result<ZDocsUserTokenResponse>

    /**
     * Retrieves the application income history for the rental application.
     *
     * @param listingAlias The alias of the rental listing.
     * @param applicationId The ID of the application.
     * @return Result containing [RentalApplicationResponse] on success.
     */
    suspend fun getApplicationIncomeHistory(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse>

    /**
     * Replaces the current incomes for the rental application with the provided inputs.
     *
     * @param bulkCurrentIncomeInput A list of [BulkCurrentIncomeInput] objects containing the current income details.
     * @return Result containing [ReplaceIncomeResponse] on success.
     */
    suspend fun replaceCurrentIncomes(bulkCurrentIncomeInput: List<BulkCurrentIncomeInput>):
        Result<ReplaceIncomeResponse>

    /**
     * Replaces the past jobs for the rental application with the provided inputs.
     *
     * @param applicationId The ID of the application.
     * @param bulkPastJobInput A list of [BulkPastJobInput] objects containing the past job details.
     * @return Result containing Unit on success.
     */
    suspend fun replacePastJobs(applicationId: String, bulkPastJobInput: List<BulkPastJobInput>): Result<Unit>

    /**
     * Deletes a ZDocs document.
     *
     * @param request A [DeleteDocumentRequest] object containing document details.
     * @return Result containing [DeleteDocumentResponse] on success.
     */
    suspend fun deleteDocument(
        request: DeleteDocumentRequest
    ): Result<DeleteDocumentResponse>
}
