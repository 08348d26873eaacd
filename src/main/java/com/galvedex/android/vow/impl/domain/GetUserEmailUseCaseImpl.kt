/*
 * Returns the signed-in user's email from the VOW repository, wrapping the outcome in a Result.
 */
package com.galvedex.android.vow.impl.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.vow.impl.data.VowRepository
import javax.inject.Inject

/**
 * Implementation of [GetUserEmailUseCase].
 *
 * Fetches the user email from [VowRepository] when the user is authenticated.
 */
@ContributesBinding(AppScope::class)
class GetUserEmailUseCaseImpl @Inject constructor(
    private val vowAuthChecker: VowAuthChecker,
    private val zgAuthClient: ZgAuthClient,
    private val vowRepository: VowRepository,
) : GetUserEmailUseCase {
    override suspend fun execute(): Result<String?> {
        return try {
            if (!vowAuthChecker.isUserAuthenticated()) {
                // Being signed out is not an error: the caller gets success with a null email.
                return Result.success(null)
            }
            val userInfo = zgAuthClient.getZgAuthUserInfoFromToken()
            val email = userInfo?.email
            Result.success(vowRepository.getUserEmail())
        } catch (e: Exception) {
            // Any exception from the auth check, the user info lookup or the repository becomes a
            // failed Result instead of propagating.
            Result.failure(e)
        }
    }
}
