/*
 * Wraps the module's scope-class provision as a stateless Dagger Factory. get() delegates to the
 * static method, which calls the module and throws a NullPointerException with the given message
 * if the result is null.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1) public object TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module_ProvideAbadViewerFragmentScopeFactory :
    Factory<Class<*>> {
  public override fun `get`(): Class<*> {
    return provideAbadViewerFragmentScope()
  }

  @JvmStatic
  public fun provideAbadViewerFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module.provideAbadViewerFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
