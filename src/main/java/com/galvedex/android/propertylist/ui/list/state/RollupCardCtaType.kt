package com.galvedex.android.propertylist.ui.list.state

/**
 * What the VOW rollup card asks the user to do before the hidden homes show: sign in, or finish
 * the listed parts of verification (email, name) and accept the terms (attestation).
 */
enum class RollupCardCtaType {
    SIGN_IN,
    EMAIL_NAME_AND_ATTESTATION,
    EMAIL_AND_ATTESTATION,
    NAME_AND_ATTESTATION,
    ATTESTATION,
}
