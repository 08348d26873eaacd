/*
 * Asks the repository to create an attestation and maps the outcome to a Result. Any success value
 * becomes true, and a failure keeps its exception.
 */
package com.galvedex.android.vow.impl.data

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UpdateAttestationUseCase @Inject constructor(
    private val vowRepository: VowRepository,
) {

    suspend operator fun invoke(): Result<Boolean> {
        val response = vowRepository.createAttestation()

        // This is null exactly when the response succeeded.
        val exception = response.exceptionOrNull()
        if (exception == null) {
            return Result.success(true)
        } else {
            return Result.failure(exception)
        }
    }
}
