package com.galvedex.android.vow.impl.data

/**
 * The user's VOW status as the repository reads it: which of the verification steps are done, or
 * the error that kept it from being read.
 */
sealed class UserVowStatusResponse {
    data class UserVowStatus(
        val emailVerified: Boolean,
        val hasName: Boolean,
        val hasAttestation: Boolean,
    ) : UserVowStatusResponse()

    data class UserVowStatusError(val error: Throwable) : UserVowStatusResponse()
}
