/*
 * Moves pending ViewModel events to the activity's handler. It passes along both nav controllers
 * so the handler can navigate in the root graph or the spoke graph.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pending HDP ViewModel events from [HdpComposeActivity.viewModel] while the activity is RESUMED
 * and passes the first pending event to [HdpComposeActivity.handleViewModelEventState]. Holds refs to the activity and nav
 * controllers.
 *
 * @see HdpComposeActivity the activity that owns the ViewModel and event handling.
 */
internal class HdpEventsLifecycleCollector(
    private val activity: HdpComposeActivity,
    private val hdpRootNavController: NavHostController,
    private val spokeNavController: NavHostController
) {
    suspend fun collectEvents() {
        // This suspends until the activity is destroyed. Collection is cancelled when the activity
        // drops below RESUMED and restarts on resume, so no events are handled while it is paused.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.viewModel.hdpEventSharedDataFlows
                .pendingHdpViewModelEventStates
                .collect(
                    FlowCollector {
                        // Only the head of each emitted list is handled. An empty list does
                        // nothing, and later entries are not handled on this emission.
                        it.firstOrNull()?.let { item ->
                            activity.handleViewModelEventState(item, hdpRootNavController, spokeNavController)
                        }
                    }
                )
        }
    }
}
