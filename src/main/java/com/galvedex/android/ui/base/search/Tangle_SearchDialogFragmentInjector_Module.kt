/*
 * The injector-map binding of Tangle_SearchDialogFragmentInjector: the
 * scope's component hands SearchDialogFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.ui.base.search

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SearchDialogFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SearchDialogFragment::class)
  public fun bindSearchDialogFragment(injector: Tangle_SearchDialogFragmentInjector): TangleInjector<*>
}
