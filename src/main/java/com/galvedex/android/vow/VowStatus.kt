/*
 * Models the outcome of a verification check: authentication needed, complete, incomplete with one
 * flag per requirement, or an error with a message.
 */
package com.galvedex.android.vow

sealed class VowStatus {
    data object NeedAuth : VowStatus()

    data class VowComplete(val isFirstTimeVerifying: Boolean) : VowStatus()
    data class VowIncomplete(
        val requiresEmailVerification: Boolean,
        val requiresName: Boolean,
        val requiresTermsAcceptance: Boolean
    ) : VowStatus()

    data class Error(val message: String) : VowStatus()
}
