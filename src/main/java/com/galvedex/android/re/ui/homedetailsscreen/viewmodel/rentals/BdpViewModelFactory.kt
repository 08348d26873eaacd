package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The building page's view model factory, as the rental page has its own: it hands out the
 * [BdpViewModel]s the building page's screen provider asks for.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@Named("BdpViewModelFactory")
class BdpViewModelFactory @Inject constructor(
    private val bdpViewModel: Provider<BdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == BdpViewModel::class.java) {
            return bdpViewModel.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class in BdpViewModelFactory")
    }
}
