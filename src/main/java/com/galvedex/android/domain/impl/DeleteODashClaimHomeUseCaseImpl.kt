/*
 * Turns a request to remove a home claim from the owner dashboard into a cold Flow that emits one
 * result. When the claim is verified, nothing is deleted and None is emitted. Otherwise the
 * injected ClaimHomeUseCase deletes the claim, and its repository result is mapped to Success or
 * Error.
 */
package com.galvedex.android.domain.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class DeleteODashClaimHomeUseCaseImpl @Inject constructor(
    private val claimHomeUseCase: ClaimHomeUseCase
) : DeleteODashClaimHomeUseCase {
    init {
        ReaperInternal.logMethodEntry(5332226839575670904L)
    }

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the check
     * and, for an unverified claim, the delete.
     */
    override fun invoke(isVerifiedClaimed: Boolean, homeMapItem: HomeMapItem): Flow<DeleteODashClaimHomeUseCase.Result> {
        return flow {
            if (isVerifiedClaimed) {
                emit(DeleteODashClaimHomeUseCase.Result.None)
            } else {
                // This runs in the collector's coroutine. Only a returned Error value is mapped,
                // so an exception thrown by deleteClaimedHome reaches the collector instead.
                when (claimHomeUseCase.deleteClaimedHome(homeMapItem)) {
                    is ClaimedHomesDataRepository.ClaimHomeResult.Error -> emit(DeleteODashClaimHomeUseCase.Result.Error)
                    ClaimedHomesDataRepository.ClaimHomeResult.Success -> emit(DeleteODashClaimHomeUseCase.Result.Success)
                }
            }
        }
    }
}
