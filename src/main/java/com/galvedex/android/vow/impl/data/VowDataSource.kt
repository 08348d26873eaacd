package com.galvedex.android.vow.impl.data

/**
 * The server calls behind [VowRepository]: the account with its attestation state for a terms key,
 * the account, the names update and the attestation creation.
 */
interface VowDataSource {
    suspend fun getVowState(vowKey: String): Result<VowUserAccount>

    suspend fun getUserAccount(): Result<VowUserAccount>

    suspend fun submitName(firstName: String, lastName: String): Result<VowUpdateNamesResponse>

    suspend fun createAttestation(vowKey: String): Result<VowCreateAttestationResponse>
}

/**
 * The user's account as [VowDataSource] reads it; [hasAttestation] tells whether the terms of the
 * asked key are accepted.
 */
data class VowUserAccount(
    val email: String?,
    val isEmailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val hasAttestation: Boolean,
)

/** The answer to a names update: the updated [user], or the server's [errors]. */
data class VowUpdateNamesResponse(
    val user: User?,
    val errors: List<String>?,
) {
    data class User(
        val firstName: String?,
        val lastName: String?,
    )
}

/** The answer to an attestation creation: its id, or the server's [errors]. */
data class VowCreateAttestationResponse(
    val attestation_id: String?,
    val errors: List<String>?,
)
