package com.galvedex.android.vow

/**
 * A step of the verification flow, in the order the flow asks for them.
 */
enum class VowStep {
    NAME_VERIFICATION,
    ATTESTATION_VERIFICATION,
}
