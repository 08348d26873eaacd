/*
 * Credit report status of the user plus expiration and request times, each possibly null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class CreditInfo(
    val status: CreditReportStatus?,
    val expiration: Long?,
    val requestTime: Long?
)
