/*
 * Builds ClaimedHomesViewModel for a ViewModelProvider, passing each new instance the repository
 * and manager that injection supplied to this factory.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import javax.inject.Inject

/**
 * A ClaimedHomesViewModel Factory builder.
 */
class ClaimedHomesViewModelProviderFactory @Inject constructor(
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoRepository,
    private val claimHomeManager: ClaimHomeManagerInterface
) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given `Class`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted. Every call returns a new ClaimedHomesViewModel that shares
        // this factory's repository and manager, cast unchecked to T.
        return ClaimedHomesViewModel(claimedHomeInfoContainerRepository, claimHomeManager) as T
    }
}
