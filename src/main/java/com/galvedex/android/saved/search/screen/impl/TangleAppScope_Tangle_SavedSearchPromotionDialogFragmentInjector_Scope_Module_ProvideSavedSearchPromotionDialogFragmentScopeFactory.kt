/*
 * Provides the scope class from the module above as a Dagger Factory; get() and the static method
 * both return the AppScope class.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier", "RedundantUnitReturnType"]
)
public object TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module_ProvideSavedSearchPromotionDialogFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideSavedSearchPromotionDialogFragmentScope()

  @JvmStatic
  public fun provideSavedSearchPromotionDialogFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module.provideSavedSearchPromotionDialogFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
