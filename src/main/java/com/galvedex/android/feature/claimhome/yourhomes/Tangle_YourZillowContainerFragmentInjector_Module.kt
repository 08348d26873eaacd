/*
 * The injector-map binding of Tangle_YourZillowContainerFragmentInjector: the
 * scope's component hands YourZillowContainerFragment's member injector to TangleGraph through this map entry.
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
public interface Tangle_YourZillowContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(YourZillowContainerFragment::class)
  public fun bindYourZillowContainerFragment(injector: Tangle_YourZillowContainerFragmentInjector): TangleInjector<*>
}
