/*
 * Feeds the owner dashboard view model with web-data results derived from its view events, and
 * Anvil binds it as the GetODashWebDataViewModelSource implementation in AppScope.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase
import com.galvedex.android.owner.dashboard.presentation.source.GetODashWebDataViewModelSource
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest

@ContributesBinding(AppScope::class)
class GetODashWebDataViewModelSourceImpl @Inject constructor(
    private val getODashWebDataUseCase: GetODashWebDataUseCase,
) : GetODashWebDataViewModelSource {

    override fun source(events: Flow<OwnerDashboardViewEvent>): Flow<GetODashWebDataUseCase.Result> {
        // Events other than Init are dropped, and flatMapLatest cancels the use-case flow of an
        // earlier Init when a new Init arrives, so only the latest homeMapItem's results are
        // emitted.
        return events.filterIsInstance<OwnerDashboardViewEvent.Init>().flatMapLatest {
            getODashWebDataUseCase(it.homeMapItem)
        }
    }
}
