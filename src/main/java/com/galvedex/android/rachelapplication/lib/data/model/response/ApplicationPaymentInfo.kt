/*
 * Carries a payment status plus expiration and request times and whether the payment is valid,
 * each possibly null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class ApplicationPaymentInfo(
    val status: ApplicationPaymentStatus?,
    val expiration: Long?,
    val requestTime: Long?,
    val isValidPayment: Boolean? = null
)
