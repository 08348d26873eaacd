package com.galvedex.android.newcon.core.navigation.usecase

import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.newcon.core.navigation.LaunchCDP
import javax.inject.Inject

/**
 * Opens a community's details page from a listing page: the page's navigation commands turn the
 * [LaunchCDP] state into the launch.
 */
class NavigateToCDPUseCase @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) {
    fun redirectToCDP(plid: Int) {
        hdpViewModelEventUseCase.addNavigationState(LaunchCDP(plid))
    }
}
