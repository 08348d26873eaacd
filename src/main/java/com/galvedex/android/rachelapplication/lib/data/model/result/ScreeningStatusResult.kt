/*
 * Models the outcome of a screening status lookup, which is either a set of nullable report,
 * payment, identity and term statuses or a single error with no payload. The flags on Success are
 * computed once when it is built. The payment and expiry values on the base class are lazy, so
 * Error always answers false and null for them.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import com.galvedex.android.rachelapplication.lib.data.model.response.IdVerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityVerificationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetStatus
import com.galvedex.android.rachelapplication.lib.utils.getNumberOfDaysInteger
import java.util.Calendar
import java.util.Date

/**
 * Represents the current Screening Status and all of it's related metadata information the the app
 * can surface to the user.
 *
 * The Success case for this data contains both the reports status information in [backgroundReportStatus],
 * [creditReportStatus] and lastly the Payment/Expiration information within [paymentReportStatus].
 */
sealed class ScreeningStatusResult {
    /**
     * Each flag below collapses a missing status to false. canRepeatIDV must stay declared after
     * isIDVIncomplete, because initializers run top to bottom and an earlier read would see false.
     */
    data class Success(
        val creditReportStatus: CreditReportInfo?,
        val backgroundReportStatus: BackgroundReportInfo?,
        val paymentReportStatus: PaymentReportStatus?,
        val identityVerificationStatus: IdVerificationInfo?,
        val termSetStatus: TermSetStatus?,
    ) : ScreeningStatusResult() {
        /**
         * Helper property to determine if user is incomplete with their identity verification state.
         * When this is true, they still need to complete or re-try their identity verification.
         */
        val isIDVIncomplete =
            backgroundReportStatus?.status?.isIDVIncomplete() == true

        /**
         * Helper property to determine if user's identity verification is locked.
         * When this is true the user can no longer attempt identity verification.
         */
        val isIDVLocked =
            identityVerificationStatus?.isIDVLocked() == true

        /**
         * Determines if the user has currently been identified and we can allow them to retry IDV
         * if they need to
         */
        val canRepeatIDV =
            identityVerificationStatus?.status == IdentityVerificationStatus.CURRENTLY_IDENTIFIED &&
                isIDVIncomplete
    }

    data object Error : ScreeningStatusResult()

    /**
     * Determines if the user still requires payment to complete their screening application
     */
    val requiresPayment by lazy {
        /**
         * A failed cast for Error and any null along the chain both produce false, not null.
         */
        val isPaymentRequired =
            (this as? Success)?.paymentReportStatus?.requiresPayment == true

        isPaymentRequired
    }

    /**
     * Returns the number of days until the users application status expires. This can be null as
     * this is only when the application has been successfully sent and validated.
     */
    val expirationDays by lazy {
        // Treats expirationDate as epoch milliseconds for Date and measures from the clock at
        // first access; lazy caches the result, so a long-lived instance keeps that first count.
        val remainingDays =
            (this as? Success)
                ?.paymentReportStatus
                ?.expirationDate
                ?.toLong()
                ?.let { expireDate ->
                    getNumberOfDaysInteger(
                        startDate = Calendar.getInstance().time,
                        endDate = Date(expireDate),
                    )
                }

        remainingDays
    }
}
