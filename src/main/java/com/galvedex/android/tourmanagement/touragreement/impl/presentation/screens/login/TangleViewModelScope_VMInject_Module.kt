package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    public companion object {
        /**
         * Reads the repository once from the Provider, when each LoginViewModel is built.
         */
        @Provides
        public fun provide_LoginViewModel(loginStateRepository: Provider<LoginStateRepository>): LoginViewModel =
            LoginViewModel(loginStateRepository.get())
    }
}
