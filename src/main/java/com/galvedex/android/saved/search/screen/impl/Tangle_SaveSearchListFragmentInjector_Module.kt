/*
 * The injector-map binding of Tangle_SaveSearchListFragmentInjector: the
 * scope's component hands SaveSearchListFragment's member injector to TangleGraph through this map entry.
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
public interface Tangle_SaveSearchListFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SaveSearchListFragment::class)
  public fun bindSaveSearchListFragment(injector: Tangle_SaveSearchListFragmentInjector): TangleInjector<*>
}
