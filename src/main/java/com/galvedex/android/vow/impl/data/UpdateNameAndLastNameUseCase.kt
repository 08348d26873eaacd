package com.galvedex.android.vow.impl.data

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UpdateNameAndLastNameUseCase @Inject constructor(
    private val vowRepository: VowRepository,
) {

    /**
     * Both names are passed on as given; only the failure is kept, any success becomes true.
     */
    suspend operator fun invoke(name: String, lastName: String): Result<Boolean> {
        val response = vowRepository.updateNameAndLastName(name, lastName)

        val exception = response.exceptionOrNull()
        if (exception == null) {
            return Result.success(true)
        } else {
            return Result.failure(exception)
        }
    }
}
