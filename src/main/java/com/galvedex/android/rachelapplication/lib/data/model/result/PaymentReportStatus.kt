/*
 * Payment entry of a screening status: the payment status, whether it has expired and the
 * expiration date in epoch milliseconds.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationPaymentStatus

data class PaymentReportStatus(
    val status: ApplicationPaymentStatus?,
    val isExpired: Boolean,
    val expirationDate: Long?,
) {
    /** No payment has been made yet. */
    val hasNotBeenStarted: Boolean = status == null

    /** A payment is needed while there is no valid one or the valid one has expired. */
    val requiresPayment: Boolean = status != ApplicationPaymentStatus.VALID || isExpired
}
