package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Notifies every [HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener] that [homeId] was removed and
 * then refreshes the tracked homes list.
 */
internal class HomeTrackerUnsaveNotifier(
    private val manager: HomeTrackerSaveHomesManagerImpl,
    private val callback: (Boolean) -> Unit,
    private val homeId: MappableItemID,
) {
    suspend operator fun invoke() {
        // Listeners hear about the removal before the refresh starts, each getting a one-element
        // list holding only homeId.
        manager.listeners.forEach { listener ->
            listener.onSaveHomesRemoved(listOf(homeId))
        }
        // The refresh goes through the manager's wrapped form of callback, so callback is not
        // invoked directly here.
        manager.getTrackedHomesList(
            manager.homeTrackerApiCallbackOf(callback)
        )
    }
}
