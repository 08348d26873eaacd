package com.galvedex.android.vow.impl.domain

/**
 * An attestation (terms of use accepted) the server created.
 */
data class VowAttestation(
    val attestationId: String?,
)
