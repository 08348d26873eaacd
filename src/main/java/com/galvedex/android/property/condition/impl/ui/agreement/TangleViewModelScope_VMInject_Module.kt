/*
 * Registers ReportAgreementScreenViewModel in Tangle's view-model scope. The @Binds entry puts it
 * in a map keyed by its class, and the companion's @Provides method builds it from the signing
 * repository and the scope's SavedStateHandle.
 */
package com.galvedex.android.property.condition.impl.ui.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * ReportAgreementScreenViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Declares no body; Dagger fills this map entry with whatever the provider below returns,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportAgreementScreenViewModel::class)
    fun multibind_ReportAgreementScreenViewModel(viewModel: ReportAgreementScreenViewModel): ViewModel

    companion object {
        /**
         * Each Provider is resolved with get() at the moment of construction.
         */
        @Provides
        fun provide_ReportAgreementScreenViewModel(
            repository: Provider<SigningRepository>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): ReportAgreementScreenViewModel = ReportAgreementScreenViewModel(repository.get(), savedStateHandle.get())
    }
}
