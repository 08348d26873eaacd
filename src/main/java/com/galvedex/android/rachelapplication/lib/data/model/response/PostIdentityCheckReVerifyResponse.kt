package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * Answer to the re-authentication identity check: its response type (passive success, a KBA
 * step-up with its question set, or an error type) and whether it succeeded.
 */
@Keep
data class PostIdentityCheckReVerifyResponse(
    val success: Boolean?,
    val responseType: String?,
    val questionSet: List<IdentityQuestion?>?,
)
