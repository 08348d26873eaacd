/*
 * Adds a map entry to the TangleAppScope Dagger graph, keyed by
 * SavedSearchPromotionDialogFragment, with the AppScope class as its value. This tells Tangle
 * which scope injects that fragment.
 */
package com.galvedex.android.saved.search.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(SavedSearchPromotionDialogFragment::class)
  public fun provideSavedSearchPromotionDialogFragmentScope(): Class<*> = AppScope::class.java
}
