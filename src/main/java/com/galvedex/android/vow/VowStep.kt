package com.galvedex.android.vow

/**
 * The steps of the VOW verification flow, in the order the flow asks for them.
 */
enum class VowStep {
    NAME_VERIFICATION,
    ATTESTATION_VERIFICATION,
}
