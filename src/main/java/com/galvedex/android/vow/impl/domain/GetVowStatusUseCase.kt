package com.galvedex.android.vow.impl.domain

import com.galvedex.android.vow.VowStatus

/**
 * Looks up the user's VOW status for an entry point.
 */
interface GetVowStatusUseCase {
    suspend fun execute(entryPoint: String, permalink: String): Result<VowStatus>
}
