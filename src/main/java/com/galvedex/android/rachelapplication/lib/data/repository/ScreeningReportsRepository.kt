package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

import kotlin.Unit

/**
 * Report details can be looked up either by listing alias or by ZIP code. The applicant's answers
 * are fetched by application ID alone. The delete calls take only the application ID, so each one
 * removes the credit or background comment for the whole application rather than a chosen comment.
 */
interface ScreeningReportsRepository {
    /**
     * Retrieves the screening reports details for a given listing alias.
     *
     * @param listingAlias The alias of the rental listing.
     * @return Result containing [ScreeningReportsResponse] on success.
     */
    suspend fun getScreeningReportsDetails(listingAlias: String): Result<ScreeningReportsResponse>

    /**
     * Retrieves the screening reports details for a given zip code.
     *
     * @param zipCode The ZIP code for which to retrieve screening reports.
     * @return Result containing [ScreeningReportsResponse] on success or an error.
     */
    suspend fun getScreeningReportsDetailsByZipCode(zipCode: String): Result<ScreeningReportsResponse>

    /**
     * Gets the rental application data which holds the screening reports answers.
     *
     * @param applicationId The ID of the application.
     * @return Result containing [RentalApplicationResponse] on success or an error.
     */
    suspend fun getApplicationScreeningReportsAnswers(applicationId: String):
        Result<RentalApplicationResponse>

    /**
     * Saves the applicant comment they can add to enhance their credit receport.
     *
     * @param applicationId The ID of the application.
     * @param creditReportCommentInput The [AnswersInput] containing the credit report comment.
     * @return Result containing Unit on success.
     */
    suspend fun saveCreditReportCommentAnswer(
        applicationId: String,
        creditReportCommentInput: AnswersInput,
    ): Result<Unit>

    /**
     * Save the applicant comment they can add to enhance their background receport.
     *
     * @param applicationId The ID of the application.
     * @param backgroundReportCommentInput The [AnswersInput] containing the background report comment.
     * @return Result containing Unit on success.
     */
    suspend fun saveBackgroundReportCommentAnswer(
        applicationId: String,
        backgroundReportCommentInput: AnswersInput,
    ): Result<Unit>

    /**
     * Delete the applicant comment they can add to enhance their credit receport.
     *
     * @param applicationId The ID of the application.
     * @return Result containing Unit on success.
     */
    suspend fun deleteCreditReportComment(applicationId: String): Result<Unit>

    /**
     * Delete the applicant comment they can add to enhance their background receport.
     *
     * @param applicationId The ID of the application.
     * @return Result containing Unit on success.
     */
    suspend fun deleteBackgroundReportComment(applicationId: String): Result<Unit>

    /**
     * Unlike the other calls here, this takes a single request object instead of an application
     * ID. The created reports come back in CreateScreeningReportsResponse rather than Unit.
     */
    suspend fun createScreeningReports(
        request: CreateReportsRequest
    ): Result<CreateScreeningReportsResponse>
}
