/*
 * The injector-map binding of Tangle_YourHomesListFragmentV2Injector: the
 * scope's component hands YourHomesListFragmentV2's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(BottomNavGraphScope::class)
public interface Tangle_YourHomesListFragmentV2Injector_Module {
  @Binds
  @IntoMap
  @ClassKey(YourHomesListFragmentV2::class)
  public fun bindYourHomesListFragmentV2(injector: Tangle_YourHomesListFragmentV2Injector): TangleInjector<*>
}
