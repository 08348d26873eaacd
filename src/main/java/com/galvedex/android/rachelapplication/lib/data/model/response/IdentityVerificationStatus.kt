/*
 * Identity verification status of the user, matched by constant name against the status text the
 * server sends.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class IdentityVerificationStatus {
    NOT_IDENTIFIED,
    PREVIOUSLY_IDENTIFIED,
    CURRENTLY_IDENTIFIED,
    INCORRECT_ANSWERS,
    REAUTHENTICATING,
    THIN_FILE,
    FROZEN,
    FROZEN_CREDIT_FILE,
    USER_NOT_FOUND,
    USER_NOT_FOUND_LOCKED_OUT,
    USER_LOCKED_OUT,
    LOCKED_OUT,
    LOCKED_OUT_NOT_IDENTIFIED,
    LOCKED_OUT_PREVIOUSLY_IDENTIFIED,
    LOCKED_OUT_REAUTHENTICATING,
}
