/*
 * The injector-map binding of Tangle_ClaimYourHomeFragmentInjector: the
 * scope's component hands ClaimYourHomeFragment's member injector to TangleGraph through this map entry.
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
public interface Tangle_ClaimYourHomeFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ClaimYourHomeFragment::class)
  public fun bindClaimYourHomeFragment(injector: Tangle_ClaimYourHomeFragmentInjector): TangleInjector<*>
}
