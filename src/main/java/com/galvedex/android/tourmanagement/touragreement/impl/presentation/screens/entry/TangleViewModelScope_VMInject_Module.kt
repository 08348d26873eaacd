/*
 * Uses Anvil to add a Dagger module to TangleViewModelScope that places EntryViewModel in a map of
 * ViewModel values keyed by class. The companion provider builds the view model from a
 * TourAgreementFeature and a TourAgreementRepository. It calls get() on both Providers at
 * construction time.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.tourmanagement.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The ClassKey makes EntryViewModel::class the map key; a second IntoMap binding with the same
     * key in this graph would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(EntryViewModel::class)
    fun multibind_EntryViewModel(viewModel: EntryViewModel): ViewModel

    companion object {
        @Provides
        fun provide_EntryViewModel(
            tourAgreementFeature: Provider<TourAgreementFeature>,
            repository: Provider<TourAgreementRepository>,
        ): EntryViewModel = EntryViewModel(tourAgreementFeature.get(), repository.get())
    }
}
