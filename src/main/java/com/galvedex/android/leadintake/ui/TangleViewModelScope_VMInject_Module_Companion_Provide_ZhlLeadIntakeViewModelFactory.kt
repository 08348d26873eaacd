/*
 * Dagger factory that supplies ZhlLeadIntakeViewModel by delegating to the module companion's
 * provide method. The static create wraps a repository provider, and get passes it on with each
 * call. The static provide method rejects a null result from the module.
 */
package com.galvedex.android.leadintake.ui

import com.galvedex.android.leadintake.domain.ZhlLeadIntakeRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlLeadIntakeViewModelFactory(private val repository: Provider<ZhlLeadIntakeRepository>) : Factory<ZhlLeadIntakeViewModel> {
    /**
     * Each call builds a new view model, and nothing is cached here.
     */
    override fun get(): ZhlLeadIntakeViewModel = provide_ZhlLeadIntakeViewModel(repository)

    companion object {
        @JvmStatic
        fun create(repository: Provider<ZhlLeadIntakeRepository>): TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlLeadIntakeViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlLeadIntakeViewModelFactory(repository)

        // checkNotNull throws with the given message if the module method returns null, rather
        // than passing null on.
        @JvmStatic
        fun provide_ZhlLeadIntakeViewModel(repository: Provider<ZhlLeadIntakeRepository>): ZhlLeadIntakeViewModel = Preconditions.checkNotNull<ZhlLeadIntakeViewModel>(TangleViewModelScope_VMInject_Module.provide_ZhlLeadIntakeViewModel(repository), "Cannot return null from a non-@Nullable @Provides method")
    }
}
