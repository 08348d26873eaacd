/*
 * The injector-map binding of Tangle_SearchTabContainerFragmentInjector: the
 * scope's component hands SearchTabContainerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.homesearch

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SearchTabContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SearchTabContainerFragment::class)
  public fun bindSearchTabContainerFragment(injector: Tangle_SearchTabContainerFragmentInjector): TangleInjector<*>
}
