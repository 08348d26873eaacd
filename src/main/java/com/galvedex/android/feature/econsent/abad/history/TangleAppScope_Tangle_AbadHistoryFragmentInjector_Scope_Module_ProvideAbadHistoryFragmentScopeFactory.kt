/*
 * Stateless Dagger factory for the fragment-to-scope map entry. get delegates to the static
 * method, which calls the module's provider and fails with the given message if it returns null.
 */
package com.galvedex.android.feature.econsent.abad.history

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module_ProvideAbadHistoryFragmentScopeFactory :
    Factory<Class<*>> {
  /**
   * Each call runs the module's provider again, with no caching here.
   */
  override fun `get`(): Class<*> = provideAbadHistoryFragmentScope()

  @JvmStatic
  fun provideAbadHistoryFragmentScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module.provideAbadHistoryFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
