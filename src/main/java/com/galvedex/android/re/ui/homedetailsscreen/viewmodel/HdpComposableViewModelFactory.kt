/*
 * Anvil binds this class as the ViewModelProvider.Factory in AnvilHdpComposeViewModelScope. It
 * builds the three compose HDP view models from injected providers. Each create call asks the
 * matching provider for an instance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.cdp.ui.viewmodel.CommunityHdpViewModel
import com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@Named("HdpComposableViewModelFactory")
public class HdpComposableViewModelFactory @Inject constructor(
    private val bdpViewModel: Provider<BdpViewModel>,
    private val forSaleHdpViewModel: Provider<ForSaleHdpViewModel>,
    private val communityHdpViewModel: Provider<CommunityHdpViewModel>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is on the exact class, so a subclass or any other type reaches the else branch
        // and throws. Because each branch has already matched the class, its unchecked cast to T
        // holds.
        return when (modelClass) {
            BdpViewModel::class.java -> bdpViewModel.get() as T
            ForSaleHdpViewModel::class.java -> forSaleHdpViewModel.get() as T
            CommunityHdpViewModel::class.java -> communityHdpViewModel.get() as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }

}
