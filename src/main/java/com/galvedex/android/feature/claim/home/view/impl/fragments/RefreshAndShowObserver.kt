/*
 * A suspending block that collects the navigation view model's refresh-and-show flow, so each
 * emission reinitializes the container's root fragment through RefreshAndShowCollector.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.emergetools.reaper.ReaperInternal
import kotlinx.coroutines.CoroutineScope

internal class RefreshAndShowObserver(private val fragment: ClaimHomeContainerFragment) : suspend (CoroutineScope) -> Unit {

    init {
        ReaperInternal.logMethodEntry(8993966209890185097L)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.claimHomeNavigationViewModel.refreshAndShowClaimedHomesList.collect(RefreshAndShowCollector(fragment))
    }
}
