/*
 * Lists the closed set of lead submission outcomes: Success with the repo's contacted flag,
 * Expired for expired availability, and Failure with the parsed error code. Both error cases keep
 * the exception and an optional first server message.
 */
package com.callano.android.touring.form.lead.submitter

import androidx.compose.runtime.internal.StabilityInferred

/**
 * @suppress
 */
@StabilityInferred(parameters = 1) //stable
sealed class ZgFormLeadSubmitterResult {

    @StabilityInferred(parameters = 1)
    data class Success(
        val contactedPal: Boolean
    ) : ZgFormLeadSubmitterResult()

    @StabilityInferred(parameters = 0)
    data class Failure(
        val exception: Exception,
        val userFriendlyMessage: String?,
        val leadSubmitError: ZgFormLeadSubmitError
    ) : ZgFormLeadSubmitterResult()

    @StabilityInferred(parameters = 0)
    data class Expired(
        val exception: Exception,
        val userFriendlyMessage: String?
    ) : ZgFormLeadSubmitterResult()
}
