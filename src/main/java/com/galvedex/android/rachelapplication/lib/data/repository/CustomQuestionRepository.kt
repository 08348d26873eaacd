package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/** Loads the listing's own questions with the applicant's answers, and saves the answers. */
interface CustomQuestionRepository {
    suspend fun getCustomQuestionAndAnswers(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse>

    suspend fun saveCustomAnswers(applicationId: String, answersInput: AnswersInput): Result<Unit>
}
