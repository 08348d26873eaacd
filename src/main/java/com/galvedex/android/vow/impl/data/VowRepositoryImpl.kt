/*
 * Fetches vow status, the user's email, name updates and attestations from the data source, and
 * turns each Result into a domain value or a failure. Status reads go through the injected mapper,
 * and any transport failure becomes an error response. Name updates and attestation creation also
 * count server-reported errors as failures, even when the call itself succeeded. The class keeps
 * no state beyond its two collaborators, so calls can run in any order.
 */
package com.galvedex.android.vow.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.impl.domain.VowAttestation
import com.galvedex.android.vow.impl.domain.VowUser
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class VowRepositoryImpl @Inject constructor(
    private val vowDataSource: VowDataSource,
    private val vowStatusMapper: VowPublicStatusMapper
) : VowRepository {

    override suspend fun getVowStatus(entryPoint: String): UserVowStatusResponse {
        // Status reads and attestation creation both use this same fixed key.
        val vowKey = "vow-terms-of-use"
        val result = vowDataSource.getVowState(vowKey)

        return result.fold(
            onSuccess = { account ->
                vowStatusMapper.mapUserAccountToVowStatus(account)
            },
            onFailure = { failure ->
                UserVowStatusResponse.UserVowStatusError(failure)
            }
        )
    }

    /**
     * Returns null both when the account fetch fails and when the account has no email.
     */
    override suspend fun getUserEmail(): String? {
        return vowDataSource.getUserAccount()
            .getOrNull()?.email
    }

    override suspend fun updateNameAndLastName(
        name: String,
        lastName: String
    ): Result<VowUser> {
        val result = vowDataSource.submitName(name, lastName)

        return result.fold(
            onSuccess = { userData ->
                val errorMessage = userData.errors?.joinToString(", ") ?: "User data is null"

                val updatedUserData = userData.user
                if (updatedUserData != null && userData.errors.isNullOrEmpty()) {
                    Result.success(
                        VowUser(
                            updatedUserData.firstName ?: "",
                            updatedUserData.lastName ?: "",
                        )
                    )
                } else {
                    // Either no user came back or the server reported errors
                    Result.failure(IllegalStateException("Error updating name: $errorMessage"))
                }
            },
            onFailure = { failure ->
                Result.failure(failure)
            }
        )
    }

    override suspend fun createAttestation(): Result<VowAttestation> {
        val vowKey = "vow-terms-of-use"
        val result = vowDataSource.createAttestation(vowKey)

        return result.fold(
            onSuccess = { attestationResponse ->
                if (!attestationResponse.errors.isNullOrEmpty()) {
                    val errorMessage = attestationResponse.errors?.joinToString(", ") ?: "Unknown error"
                    Result.failure(IllegalStateException("Error creating attestation: $errorMessage"))
                } else {
                    // The attestation id is passed through unchanged.
                    Result.success(VowAttestation(attestationResponse.attestation_id))
                }
            },
            onFailure = { failure ->
                Result.failure(failure)
            }
        )
    }

    companion object
}
