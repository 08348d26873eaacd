/*
 * Turns the dashboard's Init view events into a stream of property-data results. Each Init's
 * homeMapItem goes to the use case and that flow's results are re-emitted. On the way out, a
 * Success or Error result sends OnLoaded back through the sendEvent callback.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.presentation.source.GetODashPropertyDataViewModelSource
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@ContributesBinding(scope = AppScope::class)
public class GetODashPropertyDataViewModelSourceImpl @Inject constructor(
    private val getODashPropertyDataUseCase: GetODashPropertyDataUseCase
) : GetODashPropertyDataViewModelSource {

    override fun source(
        events: Flow<OwnerDashboardViewEvent>,
        sendEvent: (OwnerDashboardViewEvent) -> Unit
    ): Flow<GetODashPropertyDataUseCase.Result> {
        // Nothing runs until the returned flow is collected; events other than Init are dropped
        // here.
        return events
            .filterIsInstance<OwnerDashboardViewEvent.Init>()
            .transformLatest {
                emitAll(
                    getODashPropertyDataUseCase.invoke(it.homeMapItem)
                )
            }.onEach { handleOwnerDashBoardPropertyResult(it, sendEvent) }

    }

    private fun handleOwnerDashBoardPropertyResult(
        ownerDashboardPropertyResult: GetODashPropertyDataUseCase.Result,
        sendEvent: (OwnerDashboardViewEvent) -> Unit

    ) {
        // OnLoaded is sent only for Success and Error; any other Result subtype passes through
        // without sending an event.
        when (ownerDashboardPropertyResult) {
            is GetODashPropertyDataUseCase.Result.Success -> {
                sendEvent(OwnerDashboardViewEvent.OnLoaded)
            }

            is GetODashPropertyDataUseCase.Result.Error -> {
                sendEvent(OwnerDashboardViewEvent.OnLoaded)
            }

            else -> { /* no op */
            }
        }
    }
}
