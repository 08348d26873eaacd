/*
 * Describes the outcome of a lead submission as a sealed set: Success records contactedPal,
 * Expired carries the exception and an optional message, and Failure adds a ZgFormLeadSubmitError.
 */
package com.galvedex.android.touring.models.leadsubmission

sealed class ZgFormLeadSubmitterResult {
    data class Success(val contactedPal: Boolean) : ZgFormLeadSubmitterResult()

    data class Expired(
        val exception: Exception,
        val userFriendlyMessage: String?
    ) : ZgFormLeadSubmitterResult()

    data class Failure(
        val exception: Exception,
        val userFriendlyMessage: String?,
        val leadSubmitError: ZgFormLeadSubmitError
    ) : ZgFormLeadSubmitterResult()
}
