/*
 * Registers ProfessionalProfileSheetViewModel with the Tangle view-model scope, and Anvil merges
 * this module into that scope's component. The binding puts the view model into a map of ViewModel
 * instances keyed by class. The companion's provider method builds it from two injected providers,
 * an IO coroutine dispatcher and the experimentation object.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Adds the view model to the scope's Map<Class, ViewModel> multibinding, with
     * ProfessionalProfileSheetViewModel::class as its key, so a lookup by class can find it.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfessionalProfileSheetViewModel::class)
    fun multibind_ProfessionalProfileSheetViewModel(viewModel: ProfessionalProfileSheetViewModel): ViewModel

    companion object {
        /**
         * Calls get() on both providers at each invocation, so each call builds a new view model
         * with the dispatcher and experimentation values current at that moment.
         */
        @Provides
        fun provide_ProfessionalProfileSheetViewModel(ioCoroutineDispatcher: Provider<@JvmSuppressWildcards CoroutineDispatcher>, professionalProfileExperimentation: Provider<@JvmSuppressWildcards ProfessionalProfileExperimentation>) =
            ProfessionalProfileSheetViewModel(
                ioCoroutineDispatcher.get(),
                professionalProfileExperimentation.get()
            )
    }

}
