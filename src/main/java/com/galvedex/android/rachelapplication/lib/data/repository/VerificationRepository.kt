/*
 * Declares suspend calls for the identity step: fetching and accepting terms, running ID
 * verification or re-verification, checking identified status and submitting identity answers,
 * each wrapped in Result.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetTermSetData
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityCheck
import com.galvedex.android.rachelapplication.lib.data.model.response.MarkAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.VerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.IsIdentifiedResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

interface VerificationRepository {
    suspend fun getTermSet(screeningType: String): Result<GetTermSetData>

    suspend fun markAcceptedTerms(
        termList: List<MarkedAcceptedItem>,
    ): Result<MarkAcceptedTermsResponse>

    /**
     * Takes a full VerificationInfo, whereas re-verify below takes only SSN and date of birth as
     * raw Strings.
     */
    suspend fun performIdVerification(applicant: VerificationInfo): Result<IdentityCheck>

    suspend fun isIdentified(): Result<IsIdentifiedResponse>

    suspend fun performIdVerificationReVerify(
        ssn: String,
        dateOfBirth: String,
    ): Result<IdentityCheck>

    /**
     * Answers are bare Ints with no question IDs, so list position is the only link between an
     * answer and its question.
     */
    suspend fun submitIdentityAnswers(
        answerList: List<Int>,
    ): Result<ApplicationIDVResponse>
}
