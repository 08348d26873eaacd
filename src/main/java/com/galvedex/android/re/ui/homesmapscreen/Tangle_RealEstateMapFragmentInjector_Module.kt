/*
 * The injector-map binding of Tangle_RealEstateMapFragmentInjector: the
 * scope's component hands RealEstateMapFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_RealEstateMapFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(RealEstateMapFragment::class)
  public fun bindRealEstateMapFragment(injector: Tangle_RealEstateMapFragmentInjector): TangleInjector<*>
}
