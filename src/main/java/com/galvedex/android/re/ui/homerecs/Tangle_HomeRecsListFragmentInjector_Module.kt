/*
 * The injector-map binding of Tangle_HomeRecsListFragmentInjector: the
 * scope's component hands HomeRecsListFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.homerecs

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HomeRecsListFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HomeRecsListFragment::class)
  public fun bindHomeRecsListFragment(injector: Tangle_HomeRecsListFragmentInjector): TangleInjector<*>
}
