/*
 * Creates only OffMarketHdpViewModelV2, getting it from an injected Provider. It is bound under a
 * named qualifier in the HDP compose view-model scope.
 */
package com.galvedex.android.off.market.hdp.view.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named

import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@Named("OffMarketHdpComposableViewModelFactory")
class OffMarketHdpComposableViewModelFactory @Inject constructor(
    private val offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Matching uses class equality, so a subclass or any other view model class reaches the
        // throwing branch, and the unchecked cast holds because the class matched exactly.
        OffMarketHdpViewModelV2::class.java -> {
            offMarketHdpViewModelV2.get() as T
        }
        else -> throw IllegalArgumentException("Unknown class name in OffMarketHdpComposableViewModelFactory")
    }
}
