/*
 * Dagger Factory that returns the TourFormScreenViewModel class key by delegating to
 * TangleAppScope_VMInject_Module and rejecting a null result.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_TourFormScreenViewModelKeyFactory : Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> {
      return provide_TourFormScreenViewModelKey()
    }

    @JvmStatic
    fun provide_TourFormScreenViewModelKey(): Class<out ViewModel> {
        val instance = TangleAppScope_VMInject_Module.provide_TourFormScreenViewModelKey()
        // Throws NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
        return instance
    }
}
