package com.galvedex.android.vow.impl.data

import com.galvedex.android.vow.VowStatus

/**
 * Turns the steps a user has done into the public [VowStatus].
 */
object VowUserAccountMapper {
    fun mapToVowStatus(status: UserVowStatusResponse.UserVowStatus): VowStatus =
        if (status.emailVerified && status.hasName && status.hasAttestation) {
            // A status read finds the steps done earlier, so this is not a first verification.
            VowStatus.VowComplete(isFirstTimeVerifying = false)
        } else {
            VowStatus.VowIncomplete(
                requiresEmailVerification = !status.emailVerified,
                requiresName = !status.hasName,
                requiresTermsAcceptance = !status.hasAttestation,
            )
        }
}
