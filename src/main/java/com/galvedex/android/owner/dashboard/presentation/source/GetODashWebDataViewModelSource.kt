package com.galvedex.android.owner.dashboard.presentation.source

import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

import kotlinx.coroutines.flow.Flow

/**
 * [GetODashWebDataViewModelSource] turns view events into a flow of [GetODashWebDataUseCase] results.
 */
interface GetODashWebDataViewModelSource {
    /**
     * This function accepts a [Flow] of [OwnerDashboardViewEvent] and returns a new [Flow] emitting [GetODashWebDataUseCase.Result].
     * @param events, [Flow]<[OwnerDashboardViewEvent]>: A stream of events emitted by the view.
     * @return [Flow]<[GetODashWebDataUseCase.Result]>: A flow emitting the results of the use case.
     * @see OwnerDashboardViewEvent
     * @see GetODashWebDataUseCase
     */
    fun source(events: Flow<OwnerDashboardViewEvent>): Flow<GetODashWebDataUseCase.Result>
}
