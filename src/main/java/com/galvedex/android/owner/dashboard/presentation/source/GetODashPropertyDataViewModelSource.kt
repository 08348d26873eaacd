package com.galvedex.android.owner.dashboard.presentation.source

import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

import kotlinx.coroutines.flow.Flow

/**
 * [GetODashPropertyDataViewModelSource] turns view events into a flow of [GetODashPropertyDataUseCase] results.
 */
interface GetODashPropertyDataViewModelSource {
    /**
     * This function accepts a [Flow] of [OwnerDashboardViewEvent] and returns a new [Flow] emitting [GetODashPropertyDataUseCase.Result].
     *
     * @param events [Flow]<[OwnerDashboardViewEvent]>: A stream of events emitted by the view.
     * @param sendEvent [Function]<[OwnerDashboardViewEvent]>: A function for sending further events.
     * @return [Flow]<[GetODashPropertyDataUseCase.Result]>: A flow emitting the results of the use case.
     * @see OwnerDashboardViewEvent
     * @see GetODashPropertyDataUseCase
     */
    fun source(
        events: Flow<OwnerDashboardViewEvent>,
        sendEvent: (OwnerDashboardViewEvent) -> Unit
    ): Flow<GetODashPropertyDataUseCase.Result>
}
