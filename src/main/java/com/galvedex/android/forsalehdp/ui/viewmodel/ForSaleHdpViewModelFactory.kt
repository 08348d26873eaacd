package com.galvedex.android.forsalehdp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Creates the for-sale page's [ForSaleHdpViewModel] for the page's screen provider.
 */
@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
@Named("ForSaleHdpViewModelFactory")
class ForSaleHdpViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<ForSaleHdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ForSaleHdpViewModel::class.java) {
            return viewModelProvider.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class in ForSaleHdpViewModelFactory")
    }
}
