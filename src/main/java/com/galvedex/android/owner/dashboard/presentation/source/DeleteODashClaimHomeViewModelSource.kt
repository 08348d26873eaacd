package com.galvedex.android.owner.dashboard.presentation.source

import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

import kotlinx.coroutines.flow.Flow

/**
 * [DeleteODashClaimHomeViewModelSource] turns view events into a flow of [DeleteODashClaimHomeUseCase] results.
 */
interface DeleteODashClaimHomeViewModelSource {
    /**
     * This function accepts a [Flow] of [OwnerDashboardViewEvent] and returns a new [Flow] emitting [DeleteODashClaimHomeUseCase.Result].
     * @param events, [Flow]<[OwnerDashboardViewEvent]>: A stream of events emitted by the view.
     * @return [Flow]<[DeleteODashClaimHomeUseCase.Result]>: A flow emitting the results of the use case.
     * @see OwnerDashboardViewEvent
     * @see DeleteODashClaimHomeUseCase
     */
    fun source(events: Flow<OwnerDashboardViewEvent>): Flow<DeleteODashClaimHomeUseCase.Result>
}
