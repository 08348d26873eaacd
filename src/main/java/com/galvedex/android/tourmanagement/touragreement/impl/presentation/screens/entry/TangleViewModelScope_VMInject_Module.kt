package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.tourmanagement.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Both providers are resolved on every call, so each call builds a new EntryViewModel.
         */
        fun provide_EntryViewModel(
            tourAgreementFeature: Provider<TourAgreementFeature>,
            repository: Provider<TourAgreementRepository>,
        ): EntryViewModel = EntryViewModel(tourAgreementFeature.get(), repository.get())
    }
}
