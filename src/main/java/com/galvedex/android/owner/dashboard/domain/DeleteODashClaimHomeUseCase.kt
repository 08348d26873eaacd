/*
 * Declares a callable use case that takes a claim-verified flag and a HomeMapItem and emits None,
 * Success or Error results over a Flow.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.flow.Flow

interface DeleteODashClaimHomeUseCase {
    operator fun invoke(isVerifiedClaimed: Boolean, homeMapItem: HomeMapItem): Flow<Result>

    sealed interface Result {
        object None : Result
        object Success : Result
        object Error : Result
    }
}
