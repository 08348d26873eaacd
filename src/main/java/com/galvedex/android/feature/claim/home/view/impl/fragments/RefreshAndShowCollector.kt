/*
 * Rebuilds the container fragment's root fragment each time a refresh-and-show signal arrives.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.emergetools.reaper.ReaperInternal
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshAndShowCollector(private val fragment: ClaimHomeContainerFragment) : FlowCollector<Unit> {

    init {
        ReaperInternal.logMethodEntry(-1858066686305670117L)
    }

    override suspend fun emit(value: Unit) {
        fragment.initializeRootFragment()
    }
}
