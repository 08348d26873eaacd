/*
 * Maps a VowStatus to the VowState used for verification, with errors becoming UNKNOWN.
 */
package com.galvedex.android.vow

fun VowStatus.toVowVerificationState(): VowState {
    return when (this) {
        is VowStatus.Error -> VowState.UNKNOWN
        VowStatus.NeedAuth -> VowState.AUTH_REQUIRED
        is VowStatus.VowComplete -> VowState.COMPLETE
        is VowStatus.VowIncomplete -> when {
            // Email outranks name: an incomplete status needing email, name and terms yields
            // MISSING_EMAIL_AND_ATTESTATION, so the name flag is ignored whenever email is
            // required. With all three flags false the result is UNKNOWN.
            requiresEmailVerification && requiresTermsAcceptance -> VowState.MISSING_EMAIL_AND_ATTESTATION
            requiresEmailVerification -> VowState.EMAIL_VERIFICATION
            requiresName && requiresTermsAcceptance -> VowState.MISSING_NAME_AND_ATTESTATION
            requiresName -> VowState.MISSING_NAME
            requiresTermsAcceptance -> VowState.MISSING_ATTESTATION
            else -> VowState.UNKNOWN
        }
    }
}
