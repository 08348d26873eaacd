/*
 * Makes LoginGuardViewModel available in the Tangle view-model scope. The companion's provider
 * builds the view model from a LoginStateRepository. The @Binds entry then puts that instance into
 * the ViewModel map, keyed by its class.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(LoginGuardViewModel::class)
    fun multibind_LoginGuardViewModel(viewModel: LoginGuardViewModel): ViewModel

    companion object {
        /**
         * Calls get() on the provider inside the body, so the repository is fetched each time a
         * LoginGuardViewModel is built, not when the module is set up.
         */
        @Provides
        fun provide_LoginGuardViewModel(
            loginStateRepository: Provider<LoginStateRepository>,
        ): LoginGuardViewModel = LoginGuardViewModel(loginStateRepository.get())
    }
}
