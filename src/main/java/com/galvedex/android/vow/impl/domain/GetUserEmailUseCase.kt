package com.galvedex.android.vow.impl.domain

/**
 * Gives the signed-in user's email (null when signed out or unknown).
 */
interface GetUserEmailUseCase {
    suspend fun execute(): Result<String?>
}
