/*
 * The injector-map binding of Tangle_SavedSearchPromotionDialogFragmentInjector: the
 * scope's component hands SavedSearchPromotionDialogFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.saved.search.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SavedSearchPromotionDialogFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedSearchPromotionDialogFragment::class)
  public fun bindSavedSearchPromotionDialogFragment(injector: Tangle_SavedSearchPromotionDialogFragmentInjector): TangleInjector<*>
}
