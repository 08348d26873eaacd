package com.galvedex.android.vow

/**
 * The VOW verification state a [VowStatus] stands for: what the user still has to do, if anything.
 */
enum class VowState {
    UNKNOWN,
    AUTH_REQUIRED,
    COMPLETE,
    EMAIL_VERIFICATION,
    MISSING_EMAIL_AND_ATTESTATION,
    MISSING_NAME,
    MISSING_NAME_AND_ATTESTATION,
    MISSING_ATTESTATION,
}
