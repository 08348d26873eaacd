package com.galvedex.android.leadintake.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.leadintake.domain.ZhlLeadIntakeRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributes [ZhlLeadIntakeViewModel] to the tangle-viewmodel scope.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {

        /**
         * The repository is taken from the provider once per call, so each view model gets
         * whatever instance that provider returns.
         */
        fun provide_ZhlLeadIntakeViewModel(
            repository: Provider<ZhlLeadIntakeRepository>
        ): ZhlLeadIntakeViewModel = ZhlLeadIntakeViewModel(
            repository.get()
        )
    }
}
