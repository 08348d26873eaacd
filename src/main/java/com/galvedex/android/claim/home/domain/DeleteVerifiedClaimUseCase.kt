package com.galvedex.android.claim.home.domain

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Removes the signed-in user's verified claim on a home, for the reason picked in the unclaim
 * sheet.
 */
interface DeleteVerifiedClaimUseCase {
    suspend operator fun invoke(homeMapItem: HomeMapItem, reason: UnclaimReason): Result

    sealed interface Result {
        data object Success : Result

        data class Error(val exception: Exception?) : Result
    }
}
