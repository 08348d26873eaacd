/*
 * The injector-map binding of Tangle_ZgTourTmpDetailFragmentInjector: the
 * scope's component hands ZgTourTmpDetailFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ZgTourTmpDetailFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgTourTmpDetailFragment::class)
  public fun bindZgTourTmpDetailFragment(injector: Tangle_ZgTourTmpDetailFragmentInjector): TangleInjector<*>
}
