/*
 * Background report status of the user plus expiration, request and completion times, each
 * possibly null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class BackgroundInfo(
    val status: BackgroundReportStatus?,
    val expiration: Long?,
    val requestTime: Long?,
    val completionTime: Long?
)
