/*
 * Turns owner dashboard view events into a stream of claim-release results: only release-claim
 * clicks pass through, each one runs the delete use case, and a None result comes first. The Anvil
 * annotation binds this implementation to its source interface in the app scope.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.presentation.source.DeleteODashClaimHomeViewModelSource
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

@ExperimentalCoroutinesApi
@ContributesBinding(AppScope::class)
class DeleteODashClaimHomeViewModelSourceImpl @Inject constructor(
    private val deleteClaimHomeUseCase: DeleteODashClaimHomeUseCase
) : DeleteODashClaimHomeViewModelSource {
    override fun source(events: Flow<OwnerDashboardViewEvent>): Flow<DeleteODashClaimHomeUseCase.Result> =
        events.filterIsInstance<OwnerDashboardViewEvent.OnReleaseClaimClicked>()
            .flatMapLatest {
                deleteClaimHomeUseCase(it.isVerifiedClaim, it.homeMapItem)
            }.onStart {
                // Emitted before any event is collected, so collectors receive None even if no
                // click ever happens.
                emit(DeleteODashClaimHomeUseCase.Result.None)
            }
}
