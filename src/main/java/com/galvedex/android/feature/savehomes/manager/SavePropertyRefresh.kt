/*
 * On invoke, tells every manager listener that homeId was added, as a one-element list. It then
 * refetches the tracked-homes list, passing the boolean callback adapted by
 * homeTrackerApiCallbackOf.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.ui.base.mappable.MappableItemID

private class SavePropertyRefresh(
    private val impl: HomeTrackerSaveHomesManagerImpl,
    private val callback: (success: Boolean) -> Unit,
    private val homeId: MappableItemID
) {
    fun invoke() {
        impl.listeners.forEach { it.onSaveHomesAdded(listOf(homeId)) }
        impl.getTrackedHomesList(impl.homeTrackerApiCallbackOf(callback))
    }
}
