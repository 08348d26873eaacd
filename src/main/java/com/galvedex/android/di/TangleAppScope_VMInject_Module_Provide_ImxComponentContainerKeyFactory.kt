/*
 * Dagger Factory around the module's key method: get() delegates to the static method, which calls
 * the module and turns a null result into a NullPointerException with the given message.
 */
package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * It is a stateless object because the key needs no dependencies.
 */
public object TangleAppScope_VMInject_Module_Provide_ImxComponentContainerKeyFactory : Factory<Class<out
        ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_ImxComponentContainerKey()

    @JvmStatic
    public fun provide_ImxComponentContainerKey(): Class<out ViewModel> = Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ImxComponentContainerKey(),
            "Cannot return null from a non-@Nullable @Provides method")
}
