/*
 * Registers ZhlLeadIntakeViewModel with Dagger for the tangle-viewmodel scope. The companion
 * provider builds the view model from the repository provider, and the bound method puts that
 * instance into a ViewModel map keyed by its class.
 */
package com.galvedex.android.leadintake.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.leadintake.domain.ZhlLeadIntakeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributes [ZhlLeadIntakeViewModel] to the tangle-viewmodel scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ZhlLeadIntakeViewModel::class)
    fun multibind_ZhlLeadIntakeViewModel(viewModel: ZhlLeadIntakeViewModel): ViewModel

    companion object {

        /**
         * The repository is resolved through Provider.get only when a view model is built, so each
         * provision gets it at that moment.
         */
        @Provides
        fun provide_ZhlLeadIntakeViewModel(
            repository: Provider<ZhlLeadIntakeRepository>
        ): ZhlLeadIntakeViewModel = ZhlLeadIntakeViewModel(
            repository.get()
        )
    }
}
