/*
 * A suspending block that collects the fragment's shared flow of navigation states and passes each
 * state to a NavigationStateCollector. It returns at once without collecting if the fragment has
 * no view model or the model exposes no flow.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class NavigationStateObserver(private val fragment: ClaimHomeContainerFragment) : suspend (CoroutineScope) -> Unit {

    init {
        ReaperInternal.logMethodEntry(-6072129269267612921L)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val yourHomesModel: YourHomesModel? = fragment.yourHomesModel
        if (yourHomesModel == null) return
        val navigationStateSharedFlow: SharedFlow<YourHomesModel.NavigationState>? = yourHomesModel.navigationStateSharedFlow
        if (navigationStateSharedFlow == null) return
        val collector: FlowCollector<YourHomesModel.NavigationState> = NavigationStateCollector(fragment)
        // A shared flow never completes, so this call stays suspended until the calling coroutine
        // is cancelled.
        navigationStateSharedFlow.collect(collector)
    }
}
