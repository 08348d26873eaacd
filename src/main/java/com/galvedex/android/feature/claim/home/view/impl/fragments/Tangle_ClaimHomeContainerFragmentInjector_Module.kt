/*
 * The injector-map binding of Tangle_ClaimHomeContainerFragmentInjector: the
 * scope's component hands ClaimHomeContainerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ClaimHomeContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ClaimHomeContainerFragment::class)
  public fun bindClaimHomeContainerFragment(injector: Tangle_ClaimHomeContainerFragmentInjector): TangleInjector<*>
}
