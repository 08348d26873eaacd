/*
 * The injector-map binding of Tangle_PriceOnboardingFragmentInjector: the
 * scope's component hands PriceOnboardingFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.onboarding.legacy.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_PriceOnboardingFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(PriceOnboardingFragment::class)
  public fun bindPriceOnboardingFragment(injector: Tangle_PriceOnboardingFragmentInjector): TangleInjector<*>
}
