/*
 * Makes LoginViewModel available in Tangle's view-model scope. The companion's provider builds it
 * from a LoginStateRepository, and the binding places it in the class-keyed map of ViewModel that
 * tangleViewModel looks up.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The Anvil annotation merges this module into components for TangleViewModelScope.
 */
@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    /**
     * The map key is LoginViewModel::class, so a second binding with that key would be a
     * duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginViewModel::class)
    fun multibind_LoginViewModel(viewModel: LoginViewModel): ViewModel

    public companion object {
        /**
         * The repository is fetched through the Provider once for each view model built.
         */
        @Provides
        public fun provide_LoginViewModel(loginStateRepository: Provider<LoginStateRepository>): LoginViewModel =
            LoginViewModel(loginStateRepository.get())
    }
}
