/*
 * Supplies ViewModelProvider with TemplatedHomeDetailsViewModel instances built from the two
 * claim-home use cases this factory holds.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase

@StabilityInferred(parameters = 0)
class TemplatedHomeDetailsViewModelFactory(
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read. Every call returns a new TemplatedHomeDetailsViewModel, cast to T
     * without a runtime check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemplatedHomeDetailsViewModel(claimHomeUseCase, confirmedOrVerifiedClaimedHomeUseCase) as T
    }
}
