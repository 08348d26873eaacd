package com.galvedex.android.vow.impl.data

import com.galvedex.android.vow.impl.domain.VowAttestation
import com.galvedex.android.vow.impl.domain.VowUser

/**
 * The user's VOW data: status, email, names and the terms-of-use attestation.
 */
interface VowRepository {
    suspend fun getVowStatus(entryPoint: String = ""): UserVowStatusResponse

    suspend fun getUserEmail(): String?

    suspend fun updateNameAndLastName(name: String, lastName: String): Result<VowUser>

    suspend fun createAttestation(): Result<VowAttestation>
}
