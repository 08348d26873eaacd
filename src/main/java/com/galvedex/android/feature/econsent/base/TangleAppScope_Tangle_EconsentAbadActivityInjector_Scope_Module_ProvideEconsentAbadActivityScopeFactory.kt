/*
 * Gives Dagger a singleton factory for the module's scope binding. get() delegates to the static
 * method, which calls the module function and throws with the given message if it returns null.
 */
package com.galvedex.android.feature.econsent.base

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module_ProvideEconsentAbadActivityScopeFactory :
    Factory<Class<*>> {
  override fun get(): Class<*> = provideEconsentAbadActivityScope()

  @JvmStatic
  public fun provideEconsentAbadActivityScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module.provideEconsentAbadActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
