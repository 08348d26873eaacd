package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * The consent sentence under the sign button: its lead-in, the two linked documents (agreement and
 * e-sign disclosures) with their addresses, and the closing confirmation sentence.
 */
data class SignatureConsentInfo(
    val consentText: String,
    val agreementText: String,
    val agreementUrl: String,
    val esignText: String,
    val esignUrl: String,
    val agreementConfirmationText: String,
)
