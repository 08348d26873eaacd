package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * Answer to the passive identity check (v2): its response type (passive success, a KBA step-up
 * with its question set, or an error type) and whether it succeeded.
 */
@Keep
data class PerformIdentityCheckResponse(
    val success: Boolean?,
    val responseType: String?,
    val questionSet: List<IdentityQuestion?>?,
)
