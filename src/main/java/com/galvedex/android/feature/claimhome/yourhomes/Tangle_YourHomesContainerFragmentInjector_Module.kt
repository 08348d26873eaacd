/*
 * The injector-map binding of Tangle_YourHomesContainerFragmentInjector: the
 * scope's component hands YourHomesContainerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_YourHomesContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(YourHomesContainerFragment::class)
  public fun bindYourHomesContainerFragment(injector: Tangle_YourHomesContainerFragmentInjector): TangleInjector<*>
}
