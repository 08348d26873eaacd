/*
 * Exposes the ZmvComponentContainer class key from TangleAppScope_VMInject_Module as a Factory:
 * get delegates to the static method, which calls the module and throws a NullPointerException if
 * it returns null.
 */
package com.galvedex.android.zmv.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZmvComponentContainerKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_ZmvComponentContainerKey()

  @JvmStatic
  public fun provide_ZmvComponentContainerKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_ZmvComponentContainerKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
