/*
 * Dagger factory for that set entry. get delegates to the static method, which calls the module
 * function and throws a NullPointerException with the given message if the result is null.
 */
package com.galvedex.android.illuminate.featureflag.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZimFeatureFlagViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_ZimFeatureFlagViewModelKey()

  @JvmStatic
  public fun provide_ZimFeatureFlagViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_ZimFeatureFlagViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
