/*
 * Adapts the module's companion provider to Dagger's Factory interface. create stores the
 * repository Provider, and each get() passes it to the static provide_LoginViewModel. That method
 * calls the module's function and checks the result for null, so every get() builds a new
 * LoginViewModel.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_LoginViewModelFactory(loginStateRepository: Provider<LoginStateRepository>) : Factory<LoginViewModel> {

    /**
     * The Provider is kept instead of the repository, so the repository is only looked up when
     * get() runs.
     */
    private val loginStateRepository: Provider<LoginStateRepository>

    init { this.loginStateRepository = loginStateRepository }

    /**
     * Nothing is cached here; a new view model comes back on every call.
     */
    public override fun `get`(): LoginViewModel = provide_LoginViewModel(loginStateRepository)

    public companion object {
        @JvmStatic
        public fun create(loginStateRepository: Provider<LoginStateRepository>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_LoginViewModelFactory
                =
                TangleViewModelScope_VMInject_Module_Companion_Provide_LoginViewModelFactory(loginStateRepository)

        // checkNotNull throws a NullPointerException with the given message if the module function
        // ever returns null.
        @JvmStatic
        public fun provide_LoginViewModel(loginStateRepository: Provider<LoginStateRepository>):
                LoginViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_LoginViewModel(loginStateRepository),
                        "Cannot return null from a non-@Nullable @Provides method")}
}
