/*
 * Lets the three vow view models be built inside TangleViewModelScope and exposes them through one
 * multibound map. Each companion @Provides method builds its view model by calling get() on its
 * Provider arguments. Each dependency is therefore looked up when that view model is built, not
 * when the module is set up. The @Binds methods then put each concrete view model into a
 * Map<Class<*>, ViewModel> under its own class key. A caller that holds only a Class can use that
 * key to get the matching instance.
 */
package com.galvedex.android.vow.impl.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.vow.impl.auth.VowAuthenticationManager
import com.galvedex.android.vow.impl.data.UpdateAttestationUseCase
import com.galvedex.android.vow.impl.data.UpdateNameAndLastNameUseCase
import com.galvedex.android.vow.impl.data.VowRepository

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
    @Binds
    @IntoMap
    @ClassKey(VowFlowViewModel::class)
    fun multibind_VowFlowViewModel(viewModel: VowFlowViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(VowUpdateAttestationViewModel::class)
    fun multibind_VowUpdateAttestationViewModel(viewModel: VowUpdateAttestationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(VowUpdateNamesViewModel::class)
    fun multibind_VowUpdateNamesViewModel(viewModel: VowUpdateNamesViewModel): ViewModel

    companion object {
        @Provides
        fun provide_VowFlowViewModel(
            vowRepository: Provider<VowRepository>,
            vowAuthChecker: Provider<VowAuthChecker>,
            authenticationManager: Provider<VowAuthenticationManager>,
            vowAuthAnalytics: Provider<VowAuthAnalytics>,
            timeProvider: Provider<TimeProvider>
        ) : VowFlowViewModel = VowFlowViewModel(
            vowRepository.get(),
            vowAuthChecker.get(),
            authenticationManager.get(),
            vowAuthAnalytics.get(),
            timeProvider.get()
        )

        @Provides
        fun provide_VowUpdateAttestationViewModel(
            vowUpdateAttestationUseCase: Provider<UpdateAttestationUseCase>,
            vowAuthAnalytics: Provider<VowAuthAnalytics>,
            timeProvider: Provider<TimeProvider>
        ) : VowUpdateAttestationViewModel = VowUpdateAttestationViewModel(
            vowUpdateAttestationUseCase.get(),
            vowAuthAnalytics.get(),
            timeProvider.get()
        )

        @Provides
        fun provide_VowUpdateNamesViewModel(
            vowUpdateNameAndLastNameUseCase: Provider<UpdateNameAndLastNameUseCase>,
            vowAuthAnalytics: Provider<VowAuthAnalytics>,
            timeProvider: Provider<TimeProvider>
        ) : VowUpdateNamesViewModel = VowUpdateNamesViewModel(
            vowUpdateNameAndLastNameUseCase.get(),
            vowAuthAnalytics.get(),
            timeProvider.get()
        )

    }
}
