/*
 * The injector-map binding of Tangle_MisoUpsellFragmentInjector: the
 * scope's component hands MisoUpsellFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_MisoUpsellFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(MisoUpsellFragment::class)
  public fun bindMisoUpsellFragment(injector: Tangle_MisoUpsellFragmentInjector): TangleInjector<*>
}
