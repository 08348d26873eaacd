/*
 * Handles a RelaunchHdp navigation state by launching the screen again for the current mappable
 * item. It may first drop that item from the home cache, then clears the repository's property
 * domain and queues a LaunchHdp state that finishes the current activity. The Boolean result tells
 * the caller whether this command took the state.
 */
package com.galvedex.android.hdp.framework.navigation.impl

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.navigation.RelaunchHdp
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(boundType = HdpNavigationCommand::class, scope = AnvilHdpComposeViewModelScope::class)
class RelaunchHdpNavigationCommand @Inject constructor(
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val homeUpdateManagerInterface: HomeUpdateManagerInterface,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        if (navigationState !is RelaunchHdp) return false
        // With no current mappable item it returns false before changing anything, so the relaunch
        // does not happen.
        val mappableItem = mappableItemRepository.mappableItem ?: return false
        if (navigationState.clearCachedMappableItem) {
            homeUpdateManagerInterface.removeMappableItem(mappableItem)
        }
        // Clearing happens before the launch is queued, so the relaunched screen does not start
        // with the previous property domain.
        hdpRepository.updatePropertyDomain(null)
        // Reuses the id read above, so the launch targets the same item even after it was removed
        // from the home cache.
        hdpViewModelEventUseCase.addNavigationState(LaunchHdp(mappableItemId = mappableItem.id, finishCurrentActivity = true))
        return true
    }
}
