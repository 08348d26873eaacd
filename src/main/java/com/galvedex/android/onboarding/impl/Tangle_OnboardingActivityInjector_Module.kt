/*
 * The injector-map binding of Tangle_OnboardingActivityInjector: the
 * scope's component hands OnboardingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.onboarding.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_OnboardingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity::class)
  public fun bindOnboardingActivity(injector: Tangle_OnboardingActivityInjector): TangleInjector<*>
}
