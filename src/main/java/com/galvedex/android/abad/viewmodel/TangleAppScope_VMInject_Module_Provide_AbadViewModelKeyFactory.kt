/*
 * Supplies AbadViewModel's class as a key through Dagger's Factory interface, delegating to
 * TangleAppScope_VMInject_Module and throwing if that returns null.
 */
package com.galvedex.android.abad.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_AbadViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_AbadViewModelKey()

  @JvmStatic
  fun provide_AbadViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_AbadViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
