/*
 * Keeps the current home-details item's hidden flag in step between the hide and unhide use cases,
 * the hidden-home repository and the shared HdpRepository property domain. setHiddenState sends a
 * user change to the hide or unhide use case along with the current property domain.
 * subscribeToHiddenHomeUpdates initializes the repository with the item's zpid, then feeds each
 * observed status back into the property domain. Both entry points do nothing unless the current
 * mappable item is a HomeMapItem.
 */
package com.galvedex.android.hiddenhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance exists per HDP compose view-model scope and is bound as that scope's
 * HideHomeManager.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
public class HideHomeManagerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hiddenHomeRepository: HiddenHomeRepository,
    private val onHideHomeUseCase: OnHideHomeUseCase,
    private val onUnhideHomeUseCase: OnUnhideHomeUseCase
) : HideHomeManager {
    override suspend fun setHiddenState(isHidden: Boolean): Boolean {
        // A null item or any non-home item yields false, and neither use case is called.
        val homeMapItem = mappableItemRepository.mappableItem as? HomeMapItem ?: return false
        return if (isHidden) {
            onHideHomeUseCase.hideHome(homeMapItem, hdpRepository.propertyDomain)
        } else {
            onUnhideHomeUseCase.unhideHome(homeMapItem, hdpRepository.propertyDomain)
        }
    }

    override fun subscribeToHiddenHomeUpdates(scope: CoroutineScope) {
        scope.launch {
            val mappableItem = mappableItemRepository.mappableItem as? HomeMapItem ?: return@launch

            // The repository is initialized with the zpid before its status flow is requested.
            hiddenHomeRepository.initialize(mappableItem.zpid)
            // A null flow ends the coroutine at once; otherwise collection runs until the flow
            // completes or the scope is cancelled.
            hiddenHomeRepository.observeHiddenHomeStatus()
                ?.collect { status -> updateHiddenHomeStatus(status) }
        }
    }

    override fun onCleared() {
        hiddenHomeRepository.onCleared()
    }

    private fun updateHiddenHomeStatus(isHidden: Boolean) {
        // Only update if there's a change
        hdpRepository.propertyDomain
            ?.let { if (isHidden == it.isHidden) return }

        hdpRepository.updatePropertyDomain(hdpRepository.propertyDomain?.copy(isHidden = isHidden))
    }
}
