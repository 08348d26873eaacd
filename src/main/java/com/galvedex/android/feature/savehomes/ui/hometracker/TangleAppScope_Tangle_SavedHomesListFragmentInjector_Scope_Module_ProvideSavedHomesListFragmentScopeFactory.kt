/*
 * Dagger factory for the scope class above. get delegates to the static provider, which calls the
 * module method and, through checkNotNull, throws if that method returned null.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module_ProvideSavedHomesListFragmentScopeFactory
    : Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideSavedHomesListFragmentScope()

  @JvmStatic
  public fun provideSavedHomesListFragmentScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module.provideSavedHomesListFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
