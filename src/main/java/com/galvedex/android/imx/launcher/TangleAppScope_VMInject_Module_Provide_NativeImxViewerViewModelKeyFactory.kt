/*
 * Wraps the app-scope module's class-key method in a Dagger Factory: get and the static method
 * both call that module method, and checkNotNull throws with the given message if the result is
 * null.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_NativeImxViewerViewModelKeyFactory : Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> = provide_NativeImxViewerViewModelKey()

    @JvmStatic
    fun provide_NativeImxViewerViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NativeImxViewerViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
