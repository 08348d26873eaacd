package com.galvedex.android.property.condition.impl.data.response

/** The acceptances a signer gives before signing; backendValue is PropertyConditionUserAcceptance.type. */
enum class SigningAcceptanceType(val backendValue: String) {
    Disclaimer("DISCLAIMER"),
    EmailLink("EMAIL_LINK"),
}
