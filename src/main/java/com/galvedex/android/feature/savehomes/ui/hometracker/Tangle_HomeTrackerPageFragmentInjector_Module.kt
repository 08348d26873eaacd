/*
 * The injector-map binding of Tangle_HomeTrackerPageFragmentInjector: the
 * scope's component hands HomeTrackerPageFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HomeTrackerPageFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HomeTrackerPageFragment::class)
  public fun bindHomeTrackerPageFragment(injector: Tangle_HomeTrackerPageFragmentInjector): TangleInjector<*>
}
