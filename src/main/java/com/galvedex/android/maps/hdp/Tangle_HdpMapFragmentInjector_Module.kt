/*
 * The injector-map binding of Tangle_HdpMapFragmentInjector: the
 * scope's component hands HdpMapFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.maps.hdp

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HdpMapFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HdpMapFragment::class)
  public fun bindHdpMapFragment(injector: Tangle_HdpMapFragmentInjector): TangleInjector<*>
}
