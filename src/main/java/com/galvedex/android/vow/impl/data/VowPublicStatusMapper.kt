package com.galvedex.android.vow.impl.data

import javax.inject.Inject

/**
 * Reads which VOW steps an account has done: a verified email, both names, the accepted terms.
 */
class VowPublicStatusMapper @Inject constructor() {
    fun mapUserAccountToVowStatus(account: VowUserAccount): UserVowStatusResponse =
        UserVowStatusResponse.UserVowStatus(
            emailVerified = account.isEmailVerified,
            hasName = !account.firstName.isNullOrBlank() && !account.lastName.isNullOrBlank(),
            hasAttestation = account.hasAttestation,
        )
}
