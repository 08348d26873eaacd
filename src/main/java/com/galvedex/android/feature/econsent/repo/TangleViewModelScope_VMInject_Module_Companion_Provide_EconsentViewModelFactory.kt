/*
 * A Dagger Factory that builds an EconsentViewModel from a zuid Provider. create() wraps the
 * Provider, and get() routes it through the static method into the module's companion provider. A
 * null result throws a NullPointerException with the given message.
 */
package com.galvedex.android.feature.econsent.repo

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory(
    private val zuid: Provider<String>,
) : Factory<EconsentViewModel> {

    /**
     * The module constructs a new EconsentViewModel on every call, so each get() returns a fresh
     * instance.
     */
    override fun `get`(): EconsentViewModel = provide_EconsentViewModel(zuid,)

    public companion object {
        @JvmStatic
        public fun create(zuid: Provider<String>,): TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory(zuid,)

        @JvmStatic
        public fun provide_EconsentViewModel(zuid: Provider<String>,): EconsentViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_EconsentViewModel(zuid,),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
