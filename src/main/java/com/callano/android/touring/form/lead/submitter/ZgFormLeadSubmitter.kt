/*
 * Sends a tour lead form through the REST repo and turns the outcome into a
 * ZgFormLeadSubmitterResult. submitLead logs the attempt, builds the request body with
 * ZgFormLeadProcessor, posts it, then logs success. A RuntimeException from the post goes to
 * handleSubmitFailure. That method reads the raw body from three typed network exceptions and
 * parses it with one shared Moshi adapter to get the error code and the first server message. It
 * logs the failure and returns either Expired or Failure.
 */
package com.callano.android.touring.form.lead.submitter

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.coroutines.cancellation.CancellationException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.illuminate.network.BadRequestException
import com.galvedex.android.illuminate.network.ForbiddenException
import com.galvedex.android.illuminate.network.InternalErrorException
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.lead.processor.ZgFormLeadProcessor
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactSubmitErrorData
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.telemetry.ZgTourFormLeadSubmitterTelemetry
import com.callano.android.touring.telemetry.ZgTourLeadSubmitterTelemetryContract

/**
 * @suppress
 */
@StabilityInferred(parameters = 0)
class ZgFormLeadSubmitter(
    private val source: ZgFormLeadSubmitterSource,
    moshi: Moshi = ZgTour.moshi,
    private val tourRestRepo: ZgTourRestRepo = ZgTour.tourRestRepo,
    private val telemetryContract: ZgTourLeadSubmitterTelemetryContract = ZgTourFormLeadSubmitterTelemetry(
        source,
        ZgTour.zgTourTelemetry,
        moshi
    )
) : ZgFormLeadSubmitterContract {

    /**
     * Built here rather than passed through the constructor, so every submitter gets its own
     * processor for turning submission data into a request body.
     */
    private val formLeadProcessor: ZgFormLeadProcessor = ZgFormLeadProcessor()

    /**
     * Built once from the constructor's moshi and reused by every error-body parse in this class.
     */
    private val errorBodyJsonAdapter: JsonAdapter<ZgTourFormStandardContactSubmitErrorData>
            = moshi.adapter(ZgTourFormStandardContactSubmitErrorData::class.java)

    /**
     * Telemetry logs the attempt before the request body is built. Only the repo call sits inside
     * the try, so a failure while building the body is not caught. Only RuntimeException other than
     * cancellation becomes a result; anything else propagates to the caller.
     */
    override suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult {
        telemetryContract.logSubmission(leadSubmissionData)
        val leadRequestBodyData = getSubmitLeadRequestBodyData(leadSubmissionData)
        try {
            // The repo's Boolean reply goes unchanged into Success.
            val contactedPal = tourRestRepo.postSubmitTourLead(
                loginMemento = leadSubmissionData.loginMemento,
                zuid = leadSubmissionData.zuid,
                ssid = leadSubmissionData.ssid,
                sid = leadSubmissionData.sid,
                submissionRequestBody = leadRequestBodyData
            )
            val resultSuccess = ZgFormLeadSubmitterResult.Success(contactedPal)
            // Success is logged only after the repo call has returned without throwing.
            telemetryContract.logSubmissionSuccess(leadSubmissionData)
            return resultSuccess
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (runtimeException: RuntimeException) {
            return handleSubmitFailure(leadSubmissionData, leadRequestBodyData, runtimeException)
        }
    }

    private fun handleSubmitFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        leadRequestBodyData: LeadRequestBodyData,
        runtimeException: RuntimeException): ZgFormLeadSubmitterResult {
        val errorBody = getErrorBody(runtimeException)
        // A missing body, a body that fails to parse, or a parsed body with a null error all fall
        // back to UNKNOWN_ERROR.
        val submitError = fromJson(errorBody)?.error ?: ZgFormLeadSubmitError.UNKNOWN_ERROR

        // The raw body string is logged even when it could not be parsed.
        telemetryContract.logSubmissionFailure(
            leadSubmissionData,
            leadRequestBodyData,
            runtimeException,
            submitError,
            errorBody
        )

        // Only EXPIRED_AVAILABILITY maps to Expired, which drops the error code. Every other code,
        // UNKNOWN_ERROR included, maps to Failure.
        return if (submitError == ZgFormLeadSubmitError.EXPIRED_AVAILABILITY) {
            ZgFormLeadSubmitterResult.Expired(
                runtimeException,
                getServerErrorMessage(runtimeException)
            )
        } else {
            ZgFormLeadSubmitterResult.Failure(
                runtimeException,
                getServerErrorMessage(runtimeException),
                submitError
            )
        }
    }

    /**
     * Only these three exception types carry a body here, so any other RuntimeException yields
     * null and ends as UNKNOWN_ERROR.
     */
    private fun getErrorBody(exception: RuntimeException): String? {
        if (exception is BadRequestException) {
            return exception.errorBody
        }
        if (exception is ForbiddenException) {
            return exception.errorBody
        }
        if (exception is InternalErrorException) {
            return exception.errorBody
        }
        return null
    }

    /**
     * This uses the same three-type check as getErrorBody, so on a failure the body is parsed a
     * second time to read its messages.
     */
    private fun getServerErrorMessage(exception: RuntimeException): String? {
        if (exception is BadRequestException) {
            return getErrorMessageFromException(exception.errorBody)
        }
        if (exception is ForbiddenException) {
            return getErrorMessageFromException(exception.errorBody)
        }
        if (exception is InternalErrorException) {
            return getErrorMessageFromException(exception.errorBody)
        }
        return null
    }

    private fun getErrorMessageFromException(errorBodyJson: String?): String? {
        val errorBody: ZgTourFormStandardContactSubmitErrorData? = fromJson(errorBodyJson)
        // Returns null when the body is missing or unparseable, or when messages is null or empty.
        // Otherwise it takes only the first entry.
        return errorBody?.messages?.firstOrNull()
    }

    private fun fromJson(json: String?): ZgTourFormStandardContactSubmitErrorData? {
        // A null body returns early without touching the adapter.
        val errorJson = json ?: return null
        return try {
            errorBodyJsonAdapter.fromJson(errorJson)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Public but not part of the contract. submitLead calls it before entering its try block.
     */
    fun getSubmitLeadRequestBodyData(data: ZgFormLeadSubmissionData): LeadRequestBodyData {
        return formLeadProcessor.getSubmitLeadRequestBodyData(data)
    }
}
