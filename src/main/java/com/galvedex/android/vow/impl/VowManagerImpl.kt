/*
 * Implements VowManager by running GetVowStatusUseCase and turning any failed result into an error
 * status instead of letting it propagate.
 */
package com.galvedex.android.vow.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.VowStatus
import com.galvedex.android.vow.impl.domain.GetVowStatusUseCase
import javax.inject.Inject

/**
 * Answers VOW status through [GetVowStatusUseCase]; a failed result becomes [VowStatus.Error].
 */
@ContributesBinding(AppScope::class)
class VowManagerImpl @Inject constructor(
    private val getVowStatusUseCase: GetVowStatusUseCase,
) : VowManager {
    /**
     * On failure, the error text embeds the exception's message, which prints as null when the
     * throwable has none.
     */
    override suspend fun getVowStatus(entryPoint: String): VowStatus =
        getVowStatusUseCase.execute(entryPoint = entryPoint, permalink = "")
            .getOrElse { VowStatus.Error("Unable to determine VOW status: ${it.message}") }
}
