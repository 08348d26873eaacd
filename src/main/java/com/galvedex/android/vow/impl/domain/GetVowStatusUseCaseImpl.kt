/*
 * Reports the user's VOW status: signed-out users get NeedAuth, otherwise the repository response
 * is mapped to a VowStatus.
 */
package com.galvedex.android.vow.impl.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.VowStatus
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.vow.impl.data.UserVowStatusResponse
import com.galvedex.android.vow.impl.data.VowRepository
import com.galvedex.android.vow.impl.data.VowUserAccountMapper
import javax.inject.Inject

/**
 * Implementation of [GetVowStatusUseCase].
 *
 * This use case delegates to [VowRepository] to check VOW status
 * and handles authentication state.
 */
@ContributesBinding(AppScope::class)
class GetVowStatusUseCaseImpl @Inject constructor(
    private val vowAuthChecker: VowAuthChecker,
    private val vowRepository: VowRepository,
) : GetVowStatusUseCase {

    /**
     * Every path returns a successful Result, and problems surface as VowStatus.Error values
     * carrying a message, so callers must inspect the status rather than rely on a Result failure.
     */
    override suspend fun execute(entryPoint: String, permalink: String): Result<VowStatus> {
        return try {
            if (!vowAuthChecker.isUserAuthenticated()) {
                Result.success(VowStatus.NeedAuth)
            } else {
                when (val response = vowRepository.getVowStatus(entryPoint = entryPoint)) {
                    is UserVowStatusResponse.UserVowStatus -> {
                        val vowStatus = VowUserAccountMapper.mapToVowStatus(response)
                        Result.success(vowStatus)
                    }
                    is UserVowStatusResponse.UserVowStatusError -> {
                        // For example, a response whose error reads timeout yields Error("Unable
                        // to determine VOW status: timeout").
                        Result.success(VowStatus.Error("Unable to determine VOW status: ${response.error}"))
                    }
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions get the same prefix, and a null message renders as the text null
            // after it.
            Result.success(VowStatus.Error("Unable to determine VOW status: ${e.message}"))
        }
    }
}
