package com.galvedex.android.finance.instant.verification.impl.telemetry

import com.galvedex.android.zhl.telemetry.types.ZHLErrorType

/**
 * What went wrong in an instant verification request: [name] is logged as the error type and
 * [reason] as its reason.
 */
sealed class InstantVerificationTelemetryError(
    override val name: String,
    override val reason: String?,
) : ZHLErrorType {
    /** The current-page query answered with a page that ends the flow ([message] tells which). */
    data class EmptyStateReturnedForGetCurrentPageQuery(val message: String) :
        InstantVerificationTelemetryError("empty_state_returned_for_get_current_page_query", message)

    /** No Plaid link token came back; [message] is the failure's, when there is one. */
    data class CreatePlaidLinkFailed(val message: String?) :
        InstantVerificationTelemetryError("create_plaid_link_failed", message)
}
