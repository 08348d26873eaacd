/*
 * Identity verification status of the user with its expiration and request times in epoch
 * milliseconds, each possibly null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class IdVerificationInfo(
    val status: IdentityVerificationStatus?,
    val expiration: Long?,
    val requestTime: Long?
) {
    /**
     * True when the status is one of the lockouts, during which the user cannot attempt identity
     * verification.
     */
    fun isIDVLocked(): Boolean = when (status) {
        IdentityVerificationStatus.USER_LOCKED_OUT,
        IdentityVerificationStatus.USER_NOT_FOUND_LOCKED_OUT,
        IdentityVerificationStatus.LOCKED_OUT,
        IdentityVerificationStatus.LOCKED_OUT_NOT_IDENTIFIED,
        IdentityVerificationStatus.LOCKED_OUT_PREVIOUSLY_IDENTIFIED,
        IdentityVerificationStatus.LOCKED_OUT_REAUTHENTICATING,
        -> true
        else -> false
    }
}
